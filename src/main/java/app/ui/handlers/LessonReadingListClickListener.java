/*
 * Click handler shared by two screens, picked by variant. Variant 0 opens a themed list of reading
 * options for the first pending lesson. Its first entry reads "Add" or "Remove" depending on
 * whether the activity's lessons list already holds that lesson. Any other variant works on a
 * SettingsActivity and marks priceText bold italic. In "VIDEOS_ONE" mode it then shows a loading
 * dialog and runs LoadFavoritesTask in a background coroutine; in any other mode it shows a
 * message about creating reading lists.
 */
package app.ui.handlers;

import android.view.View;

import app.article.download.AbstractVideoListView;
import app.binding.ScrollDetailBinding;
import app.prefs.AppState;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import dialogs.ListDialogBuilder;
import dialogs.LoadingDialogBuilder;
import app.model.Lesson;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LessonReadingListClickListener implements View.OnClickListener {
    /**
     * 0 picks the lesson branch, and any other value picks the settings branch.
     */
    public final int variant;
    /**
     * Cast inside each branch, so the activity passed must match the variant or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public LessonReadingListClickListener(AbstractVideoListView abstractVideoListView, int i) {
        this.variant = i;
        this.target = abstractVideoListView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        switch (this.variant) {
            case 0:
                LessonActivity lessonActivity = (LessonActivity) this.target;
                int i = LessonActivity.FIRST_INDEX;
                Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                // AppState.pendingItems must not be empty, or get(0) throws.
                Lesson lesson = AppState.pendingItems.get(0);
                Collection collection = lessonActivity.lessons;
                // A null or empty lessons list skips the membership test and falls through to the
                // "Add" label; contains relies on Lesson equality.
                if (!(collection == null || collection.isEmpty())) {
                    List<Lesson> list = lessonActivity.lessons;
                    Intrinsics.checkNotNull(list);
                    if (list.contains(lesson)) {
                        str = "Remove From Reading List";
                        // The two dialog builds differ only in the first label, and each property
                        // change is followed by refresh.
                        ListDialogBuilder builder = ListDialogBuilder.create(lessonActivity);
                        builder.itemListener = new LessonOptionsListener(lessonActivity, lesson);
                        builder.refresh();
                        // themeMode 2 is set only when the builder's theme has not been fixed.
                        if (!builder.themeFixed) {
                            builder.themeMode = 2;
                            builder.refresh();
                        }
                        builder.title = "Customize Reading Experience";
                        builder.refresh();
                        // Options handed to the dialog in this order: the reading-list toggle
                        // first, then six display choices, with LessonOptionsListener as the item
                        // listener.
                        builder.items = CollectionsKt.listOf(str, "Change Syntax Highlighter", "Toggle Copy Button", "Toggle Code Font Style", "Restore Default Theme", "Toggle Dark Mode", "Select/Create Theme");
                        builder.refresh();
                        builder.setTheme(R.style.BaseDialog);
                        return;
                    }
                }
                str = "Add to Reading List";
                ListDialogBuilder builder2 = ListDialogBuilder.create(lessonActivity);
                builder2.itemListener = new LessonOptionsListener(lessonActivity, lesson);
                builder2.refresh();
                if (!builder2.themeFixed) {
                    builder2.themeMode = 2;
                    builder2.refresh();
                }
                builder2.title = "Customize Reading Experience";
                builder2.refresh();
                builder2.items = CollectionsKt.listOf(str, "Change Syntax Highlighter", "Toggle Copy Button", "Toggle Code Font Style", "Restore Default Theme", "Toggle Dark Mode", "Select/Create Theme");
                builder2.refresh();
                builder2.setTheme(R.style.BaseDialog);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ScrollDetailBinding scrollDetailBinding = settingsActivity.binding;
                if (scrollDetailBinding != null) {
                    // Style 3 is Typeface.BOLD_ITALIC on the current family.
                    scrollDetailBinding.priceText.setTypeface(scrollDetailBinding.priceText.getTypeface(), 3);
                    // The mode comparison is exact, so null or any other value takes the message
                    // path.
                    if (Intrinsics.areEqual(AppState.currentMode, "VIDEOS_ONE")) {
                        LoadingDialogBuilder create = LoadingDialogBuilder.create(settingsActivity);
                        create.setCancelable(false);
                        create.style = 2;
                        create.prepare();
                        create.setMessage(settingsActivity.getString(R.string.preparing_tutorials));
                        // The loading dialog stays up until the task dismisses it with its result.
                        create.show();
                        // Runs in the activity's lifecycleScope on the IO dispatcher, so the
                        // coroutine is cancelled when the activity is destroyed; LoadFavoritesTask
                        // receives the loading dialog.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadFavoritesTask(settingsActivity, create).run(continuation));
                        return;
                    }
                    String string = settingsActivity.getString(R.string.create_reading_list);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.create_reading_list)");
                    String string2 = settingsActivity.getString(R.string.create_reading_lists_msg);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.create_reading_lists_msg)");
                    String string3 = settingsActivity.getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
                    // Outside "VIDEOS_ONE" mode no task runs, and only this information message
                    // appears.
                    settingsActivity.openMessage("SUCCESS", "BACK", string, string2, string3, "", AppState.lastUrl, R.drawable.syntax_highlight_128);
                    return;
                }
                // Reached when binding was never set, so no styling or dialog happens.
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
        }
    }
}
