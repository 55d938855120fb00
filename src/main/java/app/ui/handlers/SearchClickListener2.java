package app.ui.handlers;

import android.view.View;

import java.util.ArrayList;

import app.article.download.AbstractVideoListView;

import dialogs.ItemSearchDialog;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;

import kotlin.jvm.internal.Intrinsics;

import picker.ItemActionListener;
import picker.ListAdapter;

/**
 * The playlists screen's search button: a title search over the playlists shown. The chosen one is
 * handled as a tap on its card.
 */
public final class SearchClickListener2 implements View.OnClickListener, ItemActionListener {
    public final PlaylistsActivity activity;

    public SearchClickListener2(PlaylistsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlaylistsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The search works on a copy, so paging the screen does not change the open dialog.
        new ItemSearchDialog<>(
                activity, activity.getString(R.string.search_by_title), activity.getString(R.string.search), null, new ArrayList<>(activity.getPlaylists()), this
        ).show();
    }

    @Override
    public final void onItemClick(ListAdapter dialog, Object item, int position) {
        // Closed first so the dialog does not stay over the screen the card opens.
        dialog.dismiss();
        // The cast holds because the dialog's items come from getPlaylists().
        this.activity.handleCardClick((AbstractVideoListView.ChannelInfo) item);
    }
}
