/*
 * Moves the videos screen's pager to page index 1, the second page; DelayedPagerRunnable posts
 * this runnable 100 ms after it runs itself.
 */
package app.ui.handlers;

import app.binding.MainActivityBinding;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PagerSwitchRunnable implements Runnable {
    public final VideosActivity activity;

    public PagerSwitchRunnable(VideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideosActivity this$0 = this.activity;
        int i0 = VideosActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainActivityBinding p0 = this$0.binding;
        if (p0 != null) {
            // If the binding was never set, this throws an uninitialized-property exception
            // instead of switching pages.
            p0.viewPager.setCurrentItem(1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
