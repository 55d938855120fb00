/*
 * Handles a button in the lesson dialog. It dismisses the dialog, takes the first lesson found,
 * and records it as the only pending item in AppState. It then shows that lesson's title in the
 * header and loads its content into the activity's markdown view.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.binding.ProgressContentBinding;
import app.prefs.AppState;

import app.model.Lesson;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LessonDialogClickListener implements DialogInterface.OnClickListener {
    public final List found;
    public final LessonActivity lessonActivity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The list must be non-empty and hold Lesson objects; first throws NoSuchElementException
        // on an empty list.
        Lesson lesson = (Lesson) CollectionsKt.first(found);
        // Replaces any earlier pending items with a one-element list.
        AppState.pendingItems = CollectionsKt.listOf(new Lesson[]{lesson});
        //way to notify which chapter is clicked upon
        lessonActivity.b.headerTV.setText(lesson.title);

        //load content
        ProgressContentBinding b = lessonActivity.b;
        lessonActivity.loadContent(b.markdownView, b.light, lesson);
    }

    public LessonDialogClickListener(List found, LessonActivity lessonActivity) {
        this.found = found;
        this.lessonActivity = lessonActivity;
    }
}
