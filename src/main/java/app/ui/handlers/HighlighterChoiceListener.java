/*
 * Applies a syntax highlighter picked from a list on the lesson screen. The chosen label is turned
 * into a stylesheet file name, which is stored both in AppState.cssFile and through
 * AppPreferences. A toast confirms the choice, and the current markdown is reloaded so the new
 * style shows. The label is expected in the numbered "N. Name" form built by
 * LessonOptionsListener.
 */
package app.ui.handlers;

import app.binding.ProgressContentBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.AppUtils;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import listeners.StringChoiceListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class HighlighterChoiceListener implements StringChoiceListener {
    public final LessonActivity activity;

    public HighlighterChoiceListener(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemChosen(String text, int i) {
        LessonActivity this$0 = this.activity;
        int i0 = LessonActivity.FIRST_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String cssName = "";
        try {
            Intrinsics.checkNotNullExpressionValue(text, "text");
            // Takes the text after the first dot. Example: "7. Atom One Dark" splits into "7" and
            // " Atom One Dark", which is lowercased, trimmed and hyphenated to "atom-one-dark". A
            // marked label such as "-> 1. Default" gives "default".
            String cssCode = (String) StringsKt.split(text, new String[] {"."}, false, 0).get(1);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String cssCodeLower = cssCode.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(cssCodeLower, "this as java.lang.String).toLowerCase(locale)");
            cssName = StringsKt.trim(cssCodeLower).toString();
            if (StringsKt.contains(cssName, " ", false)) {
                cssName = StringsKt.replace(cssName, " ", "-", false);
            }
        } catch (Exception e) {
            cssName = "default";
        }
        AppState appState0 = AppState.instance;
        // Example: "atom-one-dark" becomes "atom-one-dark.min.css", which is kept in AppState and
        // then saved to preferences.
        AppState.cssFile = Intrinsics.stringPlus(cssName, ".min.css");
        AppPreferences appPreferences0 = new AppPreferences(this$0);
        String value = AppState.cssFile;
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appPreferences0.setSyntaxHighlighter(value);
        AppUtils.showToast(this$0, "Successfully set Syntax Highlighter to " + text + ".");
        ProgressContentBinding p0 = this$0.binding;
        if (p0 != null) {
            // Reloads the first pending item; this needs the binding to be set and pendingItems to
            // be non-empty, otherwise it throws.
            this$0.loadMarkdown(p0.markdownView, p0.light, AppState.pendingItems.get(0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
