// Stands in for the list-dialog library (a titled list of texts to pick one from; not served): create(context), set title, items and itemListener, then show(theme).
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import listeners.StringChoiceListener;

/**
 * The callers change a field and then call refresh() (or its other spelling update()), which
 * shows the change at once when the dialog is open. show(theme) opens it; setTheme(theme) is the
 * same last call under the other callers' name. themeMode 2 gives the dark dialog theme, unless
 * the caller keeps its theme (themeFixed).
 */
public class ListDialogBuilder {
    /** themeMode of the dark theme. */
    public static final int THEME_DARK = 2;

    private final Context context;
    private AlertDialog dialog;
    private int themeRes;

    public String title;
    public List<? extends CharSequence> items = new ArrayList<>();
    public StringChoiceListener itemListener;
    public boolean themeFixed;
    public int themeMode;

    ListDialogBuilder(Context context) {
        this.context = context;
    }

    public static ListDialogBuilder create(Context context) {
        return new ListDialogBuilder(context);
    }

    public void refresh() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            show(themeRes);
        }
    }

    public void update() {
        refresh();
    }

    public void show(int themeRes) {
        this.themeRes = themeRes;
        int theme = !themeFixed && themeMode == THEME_DARK ? android.R.style.Theme_Material_Dialog_Alert
                : themeRes != 0 ? themeRes : android.R.style.Theme_Material_Light_Dialog_Alert;
        final CharSequence[] texts = items == null ? new CharSequence[0] : items.toArray(new CharSequence[0]);
        dialog = new AlertDialog.Builder(context, theme)
                .setTitle(title)
                .setItems(texts, (d, which) -> {
                    d.dismiss();
                    if (itemListener != null) itemListener.onListItemChosen(texts[which].toString(), which);
                })
                .show();
    }

    public void setTheme(int themeRes) {
        show(themeRes);
    }
}
