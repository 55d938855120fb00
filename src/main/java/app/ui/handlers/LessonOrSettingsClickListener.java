/*
 * Click handler shared by two screens, picked by variant. Variant 0 treats the target as a
 * LessonActivity and opens the path of the first pending item. Any other variant treats it as a
 * SettingsActivity and marks its heightText bold italic. It then shows a copy-code message when
 * the saved title is "full_edition", and starts UpgradeActivity otherwise.
 */
package app.ui.handlers;

import android.view.View;

import app.article.download.AbstractVideoListView;
import app.binding.ScrollDetailBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class LessonOrSettingsClickListener implements View.OnClickListener {
    /**
     * 0 selects the lesson branch, and every other value selects the settings branch.
     */
    public final int variant;
    /**
     * Stored as Object and cast inside each branch, so the activity passed must match the variant
     * or onClick throws ClassCastException.
     */
    public final Object target;

    public LessonOrSettingsClickListener(AbstractVideoListView abstractVideoListView, int i) {
        this.variant = i;
        this.target = abstractVideoListView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                LessonActivity lessonActivity = (LessonActivity) this.target;
                int i = LessonActivity.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                Collection collection = lessonActivity.lessons;
                if (collection != null) {
                    collection.isEmpty();
                }
                // AppState.pendingItems must hold at least one item, or get(0) throws.
                lessonActivity.openPath(AppState.pendingItems.get(0).path);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ScrollDetailBinding scrollDetailBinding = settingsActivity.binding;
                if (scrollDetailBinding != null) {
                    // Style 3 is Typeface.BOLD_ITALIC, keeping the current family.
                    scrollDetailBinding.heightText.setTypeface(scrollDetailBinding.heightText.getTypeface(), 3);
                    AppPreferences appPreferences = new AppPreferences(settingsActivity);
                    // Only an exact match with "full_edition" shows the message; any other title,
                    // including null, leads to UpgradeActivity.
                    if (Intrinsics.areEqual(appPreferences.getTitle(), "full_edition")) {
                        String string = settingsActivity.getString(R.string.copy_code);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copy_code)");
                        String string2 = settingsActivity.getString(R.string.copy_code_msg);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.copy_code_msg)");
                        String string3 = settingsActivity.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
                        settingsActivity.openMessage("SUCCESS", "BACK", string, string2, string3, "", AppState.lastUrl, R.drawable.syntax_highlight_128);
                        return;
                    }
                    // The upgrade screen is started with an empty key list.
                    settingsActivity.startActivityWithKeys(new ArrayList(), UpgradeActivity.class);
                    return;
                }
                // Reached only when binding was never set, so no styling or navigation happens.
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
        }
    }
}
