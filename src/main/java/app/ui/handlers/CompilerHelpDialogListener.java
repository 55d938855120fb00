/*
 * Handles a pick in the compiler help dialog by closing the picker and then showing the activity's
 * help screen with the help title and the run-code help text.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.CompilerActivity;
import app.model.Lesson;
import picker.ItemActionListener;
import picker.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CompilerHelpDialogListener implements ItemActionListener {
    public final CompilerActivity activity;

    @Override // picker.ItemActionListener
    public final void onItemClick(ListAdapter listAdapter, Object obj, int i) {
        CompilerActivity compilerActivity = this.activity;
        Lesson lesson = (Lesson) obj;
        int i2 = CompilerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(compilerActivity, "this$0");
        listAdapter.dismiss();
        String string = compilerActivity.getString(R.string.help);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.help)");
        String string2 = compilerActivity.getString(R.string.run_code_help);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.run_code_help)");
        compilerActivity.showHelp(string, string2);
    }

    public CompilerHelpDialogListener(CompilerActivity compilerActivity) {
        this.activity = compilerActivity;
    }
}
