/*
 * Closes the dialog whatever button was pressed; the one shared INSTANCE holds no state, so any
 * dialog can reuse it.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissOnlyListener
implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
