package app.ui.handlers;

import app.binding.ProgressContentBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.AppUtils;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import listeners.StringChoiceListener;
import runtime.Checks;
import strings.StringFunctions;
import strings.StringReplacer;

import java.util.Locale;

/**
 * Handles a pick from the syntax highlighter list and stores the matching stylesheet name.
 */
public final class HighlighterChoiceListener implements StringChoiceListener {
    public final LessonActivity activity;

    public HighlighterChoiceListener(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemChosen(String text, int i) {
        LessonActivity this$0 = this.activity;
        int i0 = LessonActivity.FIRST_INDEX;
        Checks.checkNotNullParameter(this$0, "this$0");
        String cssName = "";
        try {
            Checks.checkNotNullExpressionValue(text, "text");
            // Takes the text after the first dot, so an item shown as "3. Night Owl" yields "
            // Night Owl". Text without a dot has no second part and falls to the catch.
            String cssCode = (String) StringFunctions.split(text, new String[] {"."}, false, 0, 6).get(1);
            Locale locale = Locale.getDefault();
            Checks.checkNotNullExpressionValue(locale, "getDefault()");
            String cssCodeLower = cssCode.toLowerCase(locale);
            Checks.checkNotNullExpressionValue(cssCodeLower, "this as java.lang.String).toLowerCase(locale)");
            // Trimmed and lower-cased, then spaces become dashes: " Night Owl" gives "night-owl",
            // and so "night-owl.min.css".
            cssName = StringFunctions.trim(cssCodeLower).toString();
            if (StringFunctions.contains(cssName, " ", false, 2)) {
                cssName = StringReplacer.replace(cssName, " ", "-", false, 4);
            }
        } catch (Exception e) {
            // Any failure while parsing the label falls back to the default stylesheet name.
            cssName = "default";
        }
        AppState appState0 = AppState.instance;
        // AppState is set before the preference is written because the stored value is read back
        // from AppState.cssFile.
        AppState.cssFile = Checks.stringPlus(cssName, ".min.css");
        AppPreferences appPreferences0 = new AppPreferences(this$0);
        String value = AppState.cssFile;
        Checks.checkNotNullParameter(value, "<set-?>");
        appPreferences0.syntaxHighlighter.set(appPreferences0, AppPreferences.propertyDelegates[43], value);
        AppUtils.showToast(this$0, "Successfully set Syntax Highlighter to " + text + ".");
        ProgressContentBinding p0 = this$0.binding;
        if (p0 != null) {
            // Reloads the first pending item so the new stylesheet shows at once.
            this$0.loadMarkdown(p0.markdownView, p0.progressBar, AppState.pendingItems.get(0));
        } else {
            // Reaching here means the view binding was never set; the throw ends the method.
            Checks.throwUninitializedPropertyAccessException("b");
            throw null;
        }
    }
}
