/*
 * Opens the upgrade screen whenever any string is chosen from the lesson screen's list, passing
 * the LessonActivity and the UpgradeActivity class to AppUtils.launch; the chosen text and index
 * are ignored.
 */
package app.ui.handlers;

import app.prefs.AppUtils;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import listeners.StringChoiceListener;
import kotlin.jvm.internal.Intrinsics;

public final class LessonUpgradeListener implements StringChoiceListener {
    public final LessonActivity activity;

    @Override // options.StringChoiceListener
    public final void onListItemChosen(String str, int i) {
        LessonActivity lessonActivity = this.activity;
        int i2 = LessonActivity.FIRST_INDEX;
        Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
        AppUtils.launch(lessonActivity, UpgradeActivity.class);
    }

    public LessonUpgradeListener(LessonActivity lessonActivity) {
        this.activity = lessonActivity;
    }
}
