/*
 * Shared function object that returns a Video's title field; the argument is cast to Video and
 * must not be null.
 */
package info.belnolor.realmadrid.view.activities;

import app.model.Video;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoModelNameSelector extends Lambda implements Function1 {
    public static final VideoModelNameSelector INSTANCE = new VideoModelNameSelector();

    public VideoModelNameSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Video it = (Video) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.title;
    }
}
