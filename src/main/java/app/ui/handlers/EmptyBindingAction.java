/*
 * Supplies a one-argument binding action that does nothing. It only checks that its argument, cast
 * to ListModelBinding, is non-null and returns Unit, and it is shared through one static instance.
 */
package app.ui.handlers;

import app.binding.ListModelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBindingAction extends Lambda implements Function1 {
    public static final EmptyBindingAction instance = new EmptyBindingAction();

    public EmptyBindingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ListModelBinding) obj, "$this$binding");
        return Unit.INSTANCE;
    }
}
