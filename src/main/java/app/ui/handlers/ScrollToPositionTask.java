/*
 * Runnable that moves the videos screen's view pager to a stored position. FindTopicIndexLambda
 * posts it with a delay, so it runs after the drawer click has returned.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import app.binding.MainActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask
implements Runnable {
    public final VideosActivity activity;
    public final int position;

    public ScrollToPositionTask(VideosActivity videosActivity, int n) {
        this.activity = videosActivity;
        this.position = n;
    }

    @Override
    public final void run() {
        VideosActivity videosActivity = this.activity;
        // The position is -1 when no page title matched the topic; it is passed to setCurrentItem
        // unchanged.
        int n = this.position;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        MainActivityBinding mainActivityBinding = videosActivity.binding;
        // Throws if the activity's binding was never set when the task fires.
        if (mainActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        mainActivityBinding.viewPager.setCurrentItem(n);
    }
}
