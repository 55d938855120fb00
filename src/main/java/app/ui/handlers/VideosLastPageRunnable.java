/*
 * Moves the videos activity's pager to its last page, index pages.size() minus one, so five pages
 * select item 4.
 */
package app.ui.handlers;

import app.binding.MainActivityBinding;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideosLastPageRunnable implements Runnable {
    /**
     * Activity whose binding and pages are read each time run is called.
     */
    public final VideosActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        VideosActivity videosActivity = this.activity;
        int i = VideosActivity.PAGE_INDEX;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        MainActivityBinding mainActivityBinding = videosActivity.binding;
        // Throws UninitializedPropertyAccessException before any page change if binding was never
        // set.
        if (mainActivityBinding != null) {
            mainActivityBinding.viewPager.setCurrentItem(videosActivity.pages.size() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    public VideosLastPageRunnable(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }
}
