/*
 * Posts a PagerSwitchRunnable on the videos activity's handler with a 100 ms delay, which moves
 * the pager to its second page; it does nothing once the activity is destroyed or when the
 * activity has no handler.
 */
package app.ui.handlers;

import android.os.Handler;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedPagerRunnable implements Runnable {
    public final VideosActivity activity;

    public DelayedPagerRunnable(VideosActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        VideosActivity this$0 = this.activity;
        int i0 = VideosActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A destroyed activity gets no further pager work posted.
        if (!this$0.isDestroyed) {
            Handler tempHandler = this$0.handler;
            if (tempHandler != null) {
                tempHandler.postDelayed(new PagerSwitchRunnable(this$0), 100L);
            }
        }
    }
}
