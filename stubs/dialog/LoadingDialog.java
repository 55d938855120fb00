// Stands in for the dialog library's status dialog (a tip with a state, a message and an OK button; the library is not served): of(context).state("ERROR").message(text).builder().show().
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog {
    /** Status type of a success. */
    public static final int SUCCESS = 2;
    /** Status type of an error. */
    public static final int ERROR = 3;

    private final Context context;
    private int type;
    private String message;
    /** Called when the user presses OK; it may be set after show(). */
    public DialogInterface.OnClickListener confirmListener;

    public LoadingDialog(Context context, int type, String message) {
        this.context = context;
        this.type = type;
        this.message = message;
    }

    public static LoadingDialog of(Context context) {
        return new LoadingDialog(context, 0, null);
    }

    /** "SUCCESS" or "ERROR"; any other state shows the message alone. */
    public LoadingDialog state(String state) {
        type = "SUCCESS".equals(state) ? SUCCESS : "ERROR".equals(state) ? ERROR : 0;
        return this;
    }

    public LoadingDialog message(String message) {
        this.message = message;
        return this;
    }

    public LoadingDialog builder() {
        return this;
    }

    public LoadingDialog show() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setMessage(message == null ? "" : message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (confirmListener != null) confirmListener.onClick(dialog, which);
                });
        if (type == SUCCESS) alert.setIcon(android.R.drawable.ic_dialog_info);
        if (type == ERROR) alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.show();
        return this;
    }
}
