/*
 * Opens a picker dialog that offers one Lesson titled "Help". Picking it hands control to
 * CompilerHelpDialogListener, which shows the compiler's run-code help.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.collections.CollectionsKt;
import dialogs.ItemSearchDialog;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.CompilerActivity;
import app.model.Lesson;
import kotlin.jvm.internal.Intrinsics;

public final class CompilerHelpClickListener implements View.OnClickListener {
    /**
     * Activity that hosts the dialog and supplies the choose string for it.
     */
    public final CompilerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompilerActivity compilerActivity = this.activity;
        int i = CompilerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(compilerActivity, "this$0");
        // The single entry is a new Lesson with only its title set, built again on each click.
        Lesson lesson = new Lesson();
        lesson.title = "Help";
        new ItemSearchDialog<>(compilerActivity, "", compilerActivity.getString(R.string.choose), null, CollectionsKt.listOf(new Lesson[]{lesson}), new CompilerHelpDialogListener(compilerActivity)).show();
    }

    public CompilerHelpClickListener(CompilerActivity compilerActivity) {
        this.activity = compilerActivity;
    }
}
