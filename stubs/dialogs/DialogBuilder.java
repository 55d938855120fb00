// Stands in for the custom-view dialog library (a full-screen dialog with a title and the caller's layout, filled by a ViewBinder; not served).
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * create(activity, layout, binder), then optionally mode 1 (full screen) and applyLayout (a frame
 * layout that holds the title and the caller's layout, stacked in that order: a vertical
 * LinearLayout works best), a titleText, and show(). The binder fills the caller's layout when
 * the dialog is shown; dismiss() or closeAll(activity) close it.
 */
public class DialogBuilder {
    /** Fills the dialog's view, once, when the dialog is shown. */
    public interface ViewBinder {
        void bind(DialogBuilder dialogBuilder, View view);
    }

    /** Full-screen mode. */
    public static final int MODE_FULL_SCREEN = 1;

    private static final List<DialogBuilder> open = new ArrayList<>();

    private final Activity activity;
    private final int layoutRes;
    private final ViewBinder binder;
    private int frameRes;
    private Dialog dialog;

    /** True once a frame layout has been applied. */
    public boolean hasCustomView;
    public int mode;
    public String titleText;

    DialogBuilder(Activity activity, int layoutRes, ViewBinder binder) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.binder = binder;
    }

    public static DialogBuilder create(Activity activity, int layoutRes, ViewBinder binder) {
        return new DialogBuilder(activity, layoutRes, binder);
    }

    /** Puts the dialog of builder in the frame layout frameRes. */
    public void applyLayout(DialogBuilder builder, int frameRes) {
        builder.frameRes = frameRes;
        builder.hasCustomView = true;
    }

    public DialogBuilder show() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View applied = frameRes != 0 ? inflater.inflate(frameRes, null, false) : null;
        ViewGroup frame;
        if (applied instanceof ViewGroup) {
            frame = (ViewGroup) applied;
        } else {
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            frame = column;
        }
        if (titleText != null && !titleText.isEmpty()) {
            TextView title = new TextView(activity);
            int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setText(titleText);
            frame.addView(title, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        View content = inflater.inflate(layoutRes, frame, false);
        frame.addView(content);

        dialog = mode == MODE_FULL_SCREEN
                ? new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
                : new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frame);
        if (mode == MODE_FULL_SCREEN && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(d -> open.remove(this));
        if (binder != null) binder.bind(this, content);
        dialog.show();
        open.add(this);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Closes every open dialog of the activity. */
    public static void closeAll(Activity activity) {
        for (DialogBuilder builder : new ArrayList<>(open)) {
            if (builder.activity == activity) builder.dismiss();
        }
    }
}
