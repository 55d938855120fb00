/*
 * Moves the videos pager to item 2, the third page counting from zero, when run; it throws if the
 * activity's binding was never set.
 */
package app.ui.handlers;

import app.binding.MainActivityBinding;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideosSecondPageRunnable implements Runnable {
    /**
     * Activity whose binding holds the pager; it is read each time run is called.
     */
    public final VideosActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        VideosActivity videosActivity = this.activity;
        int i = VideosActivity.PAGE_INDEX;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        MainActivityBinding mainActivityBinding = videosActivity.binding;
        if (mainActivityBinding != null) {
            mainActivityBinding.viewPager.setCurrentItem(2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }

    public VideosSecondPageRunnable(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }
}
