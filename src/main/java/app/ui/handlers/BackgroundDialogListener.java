/*
 * Dialog button listener with two jobs, chosen by an integer kind at construction. Kind 0 treats
 * the target as the playlists screen and the value as a background string. It draws that
 * background on the root layout and shows a confirmation alert. Any other kind treats the target
 * as a list screen and the value as a channel. It stores toYearKey of the channel name as the
 * current title and opens the videos screen.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

import app.prefs.AppState;
import app.binding.SubTopicBinding;
import app.article.download.AbstractVideoListView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundDialogListener
implements DialogInterface.OnClickListener {
    /**
     * Only 0 is special; every other value runs the channel branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so a kind that doesn't match its target throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * A background string for kind 0 and a ChannelInfo otherwise, also cast per branch.
     */
    public final Object value;

    public BackgroundDialogListener(AbstractVideoListView abstractVideoListView, Object object, int n) {
        this.kind = n;
        this.target = abstractVideoListView;
        this.value = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                PlaylistsActivity playlistsActivity = (PlaylistsActivity)this.target;
                String string = (String)this.value;
                SubTopicBinding subTopicBinding = playlistsActivity.binding;
                if (subTopicBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ConstraintLayout constraintLayout = subTopicBinding.bg;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "b.bg");
                // Unlike ApplyBackgroundDialogListener, this path does no premium check, no app
                // state write and no preference save.
                playlistsActivity.setBackground(string, constraintLayout);
                dialogInterface.dismiss();
                String string2 = playlistsActivity.getString(R.string.app_bg_applied_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.app_bg_applied_title)");
                String string3 = playlistsActivity.getString(R.string.bg_applied_msg);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026 R.string.bg_applied_msg)");
                playlistsActivity.showAlert(string2, string3);
                dialogInterface.dismiss();
                return;
            }
            default: {
                AbstractVideoListView abstractVideoListView = (AbstractVideoListView)this.target;
                AbstractVideoListView.ChannelInfo channelInfo = (AbstractVideoListView.ChannelInfo)this.value;
                Intrinsics.checkNotNullParameter(abstractVideoListView, "this$0");
                Intrinsics.checkNotNullParameter(channelInfo, "$channel");
                dialogInterface.dismiss();
                AppState appState = AppState.instance;
                // Set before the launch because the key list on the next line reads it.
                AppState.currentTitle = abstractVideoListView.toYearKey(channelInfo.name);
                // The videos screen receives two keys in this order: the user name, then the new
                // current title.
                abstractVideoListView.startActivityWithKeys(CollectionsKt.arrayListOf(new String[]{AppState.userName, AppState.currentTitle}), VideosActivity.class);
                return;
            }
        }
    }
}
