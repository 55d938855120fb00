/*
 * Dismisses the dialog whose button was tapped, whatever the button index. It holds no state, so
 * the single shared instance can serve any number of dialogs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 instance = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = VideosActivity.initMarker;
        dialogInterface.dismiss();
    }
}
