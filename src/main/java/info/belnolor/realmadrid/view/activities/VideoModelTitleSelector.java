/*
 * Shared single-argument function object that returns the title field of the Video it receives,
 * after checking the argument is non-null.
 */
package info.belnolor.realmadrid.view.activities;

import app.model.Video;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoModelTitleSelector extends Lambda implements Function1 {
    public static final VideoModelTitleSelector INSTANCE = new VideoModelTitleSelector();

    public VideoModelTitleSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Video it = (Video) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.title;
    }

}
