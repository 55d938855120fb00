/*
 * A Runnable that, when run, sets the VideosActivity pager back to its first page, item 0.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class VideoPagerResetRunnable implements Runnable {
    public final VideosActivity activity;

    @Override
    public final void run() {
        activity.b.viewPager.setCurrentItem(0);
    }

    public VideoPagerResetRunnable(VideosActivity activity) {
        this.activity = activity;
    }
}
