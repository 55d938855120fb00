/*
 * Stateless listener that only closes the dialog it is attached to; the single INSTANCE can be
 * reused by any number of dialogs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener3
implements DialogInterface.OnClickListener {
    public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = LessonWebViewClient.DEFAULT;
        dialogInterface.dismiss();
    }
}
