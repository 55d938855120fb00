/*
 * Shared function object that takes a CardItemBinding and returns Unit after a non-null check on
 * it, changing nothing on the binding.
 */
package info.belnolor.realmadrid.view.activities;

import app.binding.CardItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoModelGridBinder extends Lambda implements Function1 {
    public static final VideoModelGridBinder INSTANCE = new VideoModelGridBinder();

    public VideoModelGridBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a CardItemBinding fails the cast first.
        Intrinsics.checkNotNullParameter((CardItemBinding) value, "$this$binding");
        return Unit.INSTANCE;
    }

}
