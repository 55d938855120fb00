// Stands in for the progress-dialog library (a KProgressHUD-like loading dialog, with status tips; not served): a spinner with a message on a dark rounded panel, shown and dismissed by the caller.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import dialog.LoadingDialog;

/**
 * create(context) or with(context), then the settings, then show() and later dismiss(). The
 * callers spell some settings two ways, both kept here: setCancelable / setCancellable, and
 * "style = 2; prepare()" / "setStyleCircles()" for the spinning-circle look (the only look this
 * stand-in has).
 */
public class LoadingDialogBuilder {
    /** The spinning-circle style. */
    public static final int STYLE_CIRCLES = 2;

    private final Context context;
    private Dialog dialog;
    private boolean cancelable = true;

    public int style = STYLE_CIRCLES;
    /** Spinner speed, kept for the callers; the platform spinner turns at one speed. */
    public int animateSpeed = 1;
    /** The text under the spinner; set it before show() or through setMessage. */
    public String message;
    /** The message's view, made by prepare() or show(). */
    public TextView messageView;

    LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public static LoadingDialogBuilder create(Context context) {
        return new LoadingDialogBuilder(context);
    }

    public static LoadingDialogBuilder with(Context context) {
        return create(context);
    }

    /** Shows a status tip (2 success, 3 error) with an OK button; see LoadingDialog. */
    public static LoadingDialog showStatus(Context context, String message, int type) {
        return new LoadingDialog(context, type, message).show();
    }

    /** Other spelling of showStatus (UpgradeActivity). */
    public static LoadingDialog create(Context context, String message, int type) {
        return showStatus(context, message, type);
    }

    /** A short status message that goes away by itself. */
    public static void showToast(Context context, String message, int type) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public LoadingDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
        return this;
    }

    public LoadingDialogBuilder setCancellable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public LoadingDialogBuilder setStyleCircles() {
        style = STYLE_CIRCLES;
        return prepare();
    }

    public LoadingDialogBuilder setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(message == null || message.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        }
        return this;
    }

    /** Makes the dialog and its views now, so messageView can be used before show(). */
    public LoadingDialogBuilder prepare() {
        if (dialog != null) return this;
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = Math.round(20 * dp);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(Math.round(100 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * dp);
        panel.setBackground(background);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        panel.addView(spinner, new LinearLayout.LayoutParams(Math.round(48 * dp), Math.round(48 * dp)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = Math.round(12 * dp);
        panel.addView(messageView, textParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        setMessage(message);
        return this;
    }

    public LoadingDialogBuilder show() {
        prepare();
        setMessage(message);
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public LoadingDialogBuilder show(String message) {
        this.message = message;
        return show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
