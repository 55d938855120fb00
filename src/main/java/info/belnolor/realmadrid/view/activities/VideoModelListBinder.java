/*
 * Shared function object that takes a TitleCardBinding and returns Unit after a non-null check on
 * it, changing nothing on the binding.
 */
package info.belnolor.realmadrid.view.activities;

import app.binding.TitleCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoModelListBinder extends Lambda implements Function1 {
    public static final VideoModelListBinder INSTANCE = new VideoModelListBinder();

    public VideoModelListBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a TitleCardBinding fails the cast first.
        Intrinsics.checkNotNullParameter((TitleCardBinding) value, "$this$binding");
        return Unit.INSTANCE;
    }
}
