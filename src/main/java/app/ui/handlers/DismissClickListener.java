/*
 * Dialog button listener that only dismisses the dialog it belongs to; it holds no state, so the
 * one shared INSTANCE can serve every dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
