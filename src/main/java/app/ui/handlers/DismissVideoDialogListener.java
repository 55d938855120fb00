/*
 * Closes the dialog on any button press, ignoring which button it was. The one static instance
 * keeps no fields, so it can be reused for every such dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class DismissVideoDialogListener implements DialogInterface.OnClickListener {
    public static final DismissVideoDialogListener instance = new DismissVideoDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = VideosActivity.initMarker;
        dialogInterface.dismiss();
    }
}
