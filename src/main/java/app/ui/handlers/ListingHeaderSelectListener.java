/*
 * Item handler for the favorites search dialog on the listing screen. It closes the dialog and
 * hands the chosen video to the activity's player; the position argument is not used.
 */
package app.ui.handlers;

import app.model.Video;
import picker.ItemActionListener;
import picker.ListAdapter;

import info.belnolor.realmadrid.view.activities.ListingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link ItemActionListener} which
 * listens for item click on the favorites search dialog.
 */
public final class ListingHeaderSelectListener implements ItemActionListener {

    public final ListingActivity activity;

    public ListingHeaderSelectListener(
        ListingActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            final ListAdapter adapter,
            Object item_,
            int p
    ) {
        ListingActivity that = this.activity;
        // The dialog's items must be Video instances, or this cast throws ClassCastException.
        Video item = (Video) item_;

        // close the dialog
        adapter.dismiss();

        // A null item fails this check and throws after the dialog is closed, before the player is
        // launched.
        Intrinsics.checkNotNullExpressionValue(
                item,
                "item"
        );
        that.launchPlayer(
                item
        );
    }

}
