/*
 * On any button of its dialog, opens the Cyanea theme settings screen with an empty key list and
 * then finishes the LessonActivity. Because the lesson screen is finished, leaving settings does
 * not return to it.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LessonSettingsDialogListener implements DialogInterface.OnClickListener {
    public final LessonActivity activity;

    public LessonSettingsDialogListener(LessonActivity lessonActivity) {
        this.activity = lessonActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LessonActivity cloudSubjectActivity = this.activity;
        int i2 = LessonActivity.initMarker;
        Intrinsics.checkNotNullParameter(cloudSubjectActivity, "this$0");
        cloudSubjectActivity.startActivityWithKeys(new ArrayList(), CyaneaSettingsActivity.class);
        cloudSubjectActivity.finish();
    }
}
