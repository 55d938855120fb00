package app.ui.handlers;

import app.binding.ListModelBinding;
import core.UnitValue;
import functions.UnaryFunction;
import runtime.BaseLambda;
import runtime.Checks;

/**
 * No-op binding action; it only checks that a binding was passed.
 */
public final class EmptyBindingAction extends BaseLambda implements UnaryFunction {
    public static final EmptyBindingAction instance = new EmptyBindingAction();

    public EmptyBindingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkNotNullParameter((ListModelBinding) obj, "$this$binding");
        return UnitValue.INSTANCE;
    }
}
