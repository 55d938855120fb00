/*
 * Tap handler for one tab on the videos screen. It records the tab's position and label on the
 * activity, then schedules a scroll to that position 300 ms later through the activity's handler;
 * it always returns false.
 */
package app.ui.handlers;

import android.os.Handler;
import android.view.View;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Implementation of {@link Lambda} which handles tab tap
 * action at the videos activity screen.
 */
public final class VideoTabSelectLambda extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final int position;
    public final String text;
    public final VideosActivity activity;

    public VideoTabSelectLambda(VideosActivity activity, int position, String text) {
        super(1);
        this.activity = activity;
        this.position = position;
        this.text = text;
    }

    @Override
    public Boolean invoke(View it) {
        VideosActivity that = this.activity;

        that.position = this.position;
        String t = this.text;
        // A null label throws here, after the position has already been stored but before the
        // activity's text changes.
        Intrinsics.checkNotNullExpressionValue(t, "t");
        that.text = t;

        Handler handler = that.handler;
        // With no handler, the position and text are still recorded, but no scroll is scheduled.
        if (handler != null) {
            // postDelayed takes milliseconds, so the scroll runs 300 ms after the tap.
            handler.postDelayed(
                    new ScrollToPositionTask(
                            that,
                            this.position
                    ),
                    300L
            );
        }

        return false;
    }

}
