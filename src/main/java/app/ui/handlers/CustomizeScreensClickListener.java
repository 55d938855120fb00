/*
 * Opens a list dialog of reader types when the customize-screens option in SettingsActivity is
 * tapped, after marking that option's text bold italic. The dialog is built with a
 * ListDialogBuilder using the activity's customize-screens string, a ReaderTypeListener bound to
 * the activity and the list given at construction.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

import app.binding.ScrollDetailBinding;
import dialogs.ListDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CustomizeScreensClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Items shown in the dialog; onClick checks that this list is non-null before building.
     */
    public final ArrayList readerTypes;

    public CustomizeScreensClickListener(SettingsActivity settingsActivity, ArrayList arrayList) {
        this.activity = settingsActivity;
        this.readerTypes = arrayList;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity appSettingsActivity = this.activity;
        ArrayList arrayList = this.readerTypes;
        int i = SettingsActivity.initMarker;
        Intrinsics.checkNotNullParameter(appSettingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$readerTypes");
        ScrollDetailBinding binding = appSettingsActivity.binding;
        if (binding != null) {
            SuperShapeTextView customizeScreensText = binding.salaryText;
            customizeScreensText.setTypeface(customizeScreensText.getTypeface(), Typeface.BOLD_ITALIC);
            ListDialogBuilder builder = ListDialogBuilder.create(appSettingsActivity);
            // With a dark theme, the builder is switched to themeMode 2 unless its theme is
            // already fixed.
            if (appSettingsActivity.getCyanea().isDarkTheme()) {
                if (!builder.themeFixed) {
                    builder.themeMode = 2;
                    builder.update();
                }
            }
            // Title, item listener and items are each assigned and followed by update(), and then
            // show() displays the dialog in the BaseDialog style.
            builder.title = appSettingsActivity.getString(R.string.customize_screens);
            builder.update();
            builder.itemListener = new ReaderTypeListener(appSettingsActivity);
            builder.update();
            builder.items = arrayList;
            builder.update();
            builder.show(R.style.BaseDialog);
            return;
        }
        // Reached only when the activity's binding was never assigned, which throws Kotlin's
        // uninitialized-property error.
        Intrinsics.throwUninitializedProperty("b");
        throw null;
    }
}
