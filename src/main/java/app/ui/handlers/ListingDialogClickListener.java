/*
 * Opens the listing screen's note editor with a null argument when any button of its dialog is
 * pressed; the dialog and button index are not used.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.article.download.AbstractVideoListView;
import info.belnolor.realmadrid.view.activities.ListingActivity;

public final class ListingDialogClickListener implements DialogInterface.OnClickListener {
    public final ListingActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The activity is held through its AbstractVideoListView supertype, on which
        // showNoteEditor is called.
        AbstractVideoListView listingActivity = this.activity;
        int i2 = ListingActivity.zeroIndex;
        listingActivity.showNoteEditor(null);
    }

    public ListingDialogClickListener(ListingActivity listingActivity) {
        this.activity = listingActivity;
    }
}
