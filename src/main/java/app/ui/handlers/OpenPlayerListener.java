/*
 * List item click handler on the videos screen: the clicked item is cast to Video and opened in
 * MyPlayerActivity through AppUtils.launchPlayerCore. This is the same launch VideoAdCallback
 * makes, but with no ad step before it.
 */
package app.ui.handlers;

import app.prefs.AppUtils;

import picker.ItemActionListener;
import picker.ListAdapter;
import app.model.Video;
import kotlin.jvm.internal.Intrinsics;

import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class OpenPlayerListener implements ItemActionListener {
    public final VideosActivity activity;

    public OpenPlayerListener(VideosActivity activity) { this.activity = activity; }

    @Override
    public final void onItemClick(ListAdapter adapter, Object item, int position) {
        VideosActivity this$0 = this.activity;
        // The adapter must hold Video items; any other item type makes this cast throw
        // ClassCastException.
        Video item2 = (Video)item;
        int index1 = VideosActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppUtils instance = AppUtils.instance;
        AppUtils.launchPlayerCore(this$0, item2, MyPlayerActivity.class);
    }
}
