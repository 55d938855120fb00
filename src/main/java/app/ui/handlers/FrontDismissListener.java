/*
 * Dialog button listener that dismisses its dialog and does nothing else; it keeps no state, so
 * the single shared INSTANCE can be attached to any number of dialogs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.FrontActivity;

public final class FrontDismissListener implements DialogInterface.OnClickListener {
    public static final FrontDismissListener INSTANCE = new FrontDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int code = FrontActivity.requestCode;
        dialog.dismiss();
    }
}
