package app.ui.handlers;

import android.graphics.Typeface;

import com.kingja.supershapeview.view.SuperShapeTextView;

import app.binding.ScrollDetailBinding;
import app.prefs.AppPreferences;
import app.prefs.AppUtils;

import info.belnolor.realmadrid.view.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.StringChoiceListener;

/**
 * The "customize screens" choice on the settings screen: stores the index of the screen layout
 * picked (0 "Tabs+Side Navigation" … 4 "FullScreen Extreme", in SettingsActivity's order) and
 * clears the row's marking.
 */
public final class ReaderTypeListener implements StringChoiceListener {
    public final SettingsActivity activity;

    public ReaderTypeListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemChosen(String text, int index) {
        SettingsActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The index is stored as given, so it follows the order of SettingsActivity's list. It is
        // saved before the binding check below.
        new AppPreferences(this$0).setScreenLayout(index);
        ScrollDetailBinding binding = this$0.binding;
        // An unset binding throws UninitializedPropertyAccessException. The layout is already
        // stored, but no toast is shown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // CustomizeScreensClickListener set the row bold italic when it opened the list.
        SuperShapeTextView customizeScreensText = binding.salaryText;
        customizeScreensText.setTypeface(null, Typeface.NORMAL);
        // text is the label the user picked, e.g. "Screen layout set to FullScreen Extreme."
        AppUtils.showToast(this$0, "Screen layout set to " + text + ".");
    }
}
