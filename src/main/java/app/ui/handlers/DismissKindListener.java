/*
 * Dialog listener whose preset instances all just close the dialog. Kind 0 leaves the switch and
 * reaches the same dismiss call that the default case makes.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissKindListener
implements DialogInterface.OnClickListener {
    public static final DismissKindListener LESSON_DISMISS = new DismissKindListener(0);
    public static final DismissKindListener PLAIN_DISMISS = new DismissKindListener(1);
    /** The lesson page client's name for the kind-0 instance. */
    public static final DismissKindListener LOGGING = LESSON_DISMISS;
    /**
     * 0 for LESSON_DISMISS and LOGGING, 1 for PLAIN_DISMISS; any other value behaves like 1.
     */
    public final int kind;

    public DismissKindListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            default: {
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        int n2 = LessonWebViewClient.DEFAULT;
        dialogInterface.dismiss();
    }
}
