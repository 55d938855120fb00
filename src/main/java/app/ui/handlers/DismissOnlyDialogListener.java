/*
 * Stateless listener that closes its dialog whichever button was pressed; the shared INSTANCE
 * saves creating one per dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissOnlyDialogListener
implements DialogInterface.OnClickListener {
    public static final DismissOnlyDialogListener INSTANCE = new DismissOnlyDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = LessonWebViewClient.DEFAULT;
        dialogInterface.dismiss();
    }
}
