/*
 * Singleton dialog listener that only dismisses the dialog; it holds no state, so one INSTANCE can
 * be shared across dialogs and buttons.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissLoggingDialogListener
implements DialogInterface.OnClickListener {
    public static final DismissLoggingDialogListener INSTANCE = new DismissLoggingDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = LessonWebViewClient.DEFAULT;
        dialogInterface.dismiss();
    }
}
