/*
 * On a dialog button tap, opens the channel held in AppState.selectedItem through the
 * VideosActivity, passing true as the second argument.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.VideosActivity;

import app.prefs.AppState;
import app.article.download.AbstractVideoListView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDialogConfirmListener implements DialogInterface.OnClickListener {
    public final VideosActivity activity;

    public VideoDialogConfirmListener(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AbstractVideoListView videosActivity = this.activity;
        int i2 = VideosActivity.initMarker;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        AbstractVideoListView.ChannelInfo channelInfo = AppState.selectedItem;
        // When no channel is selected, the tap has no effect here.
        if (channelInfo != null) {
            videosActivity.openChannel(channelInfo, true);
        }
    }
}
