/*
 * Shared function object that takes a VideoItemBinding and returns Unit after a non-null check,
 * setting nothing on the binding.
 */
package info.belnolor.realmadrid.view.activities;

import app.binding.VideoItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoModelBinder extends Lambda implements Function1 {
    public static final VideoModelBinder INSTANCE = new VideoModelBinder();

    public VideoModelBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a VideoItemBinding fails the cast first.
        Intrinsics.checkNotNullParameter((VideoItemBinding) value, "$this$binding");
        return Unit.INSTANCE;
    }
}
