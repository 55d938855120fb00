/*
 * Applies a chosen background for premium users, or opens the upgrade screen for everyone else,
 * and closes the dialog in both cases. On the premium path the choice is written to the shared app
 * state, drawn on the activity's root layout, saved through AppPreferences and confirmed with an
 * alert.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.binding.SubTopicBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyBackgroundDialogListener
implements DialogInterface.OnClickListener {
    /**
     * Background value passed unchanged to the app state, the layout and the preferences.
     */
    public final String background;
    public final PlaylistsActivity activity;

    public ApplyBackgroundDialogListener(String string, PlaylistsActivity playlistsActivity) {
        this.background = string;
        this.activity = playlistsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SubTopicBinding subTopicBinding;
        String string = this.background;
        PlaylistsActivity playlistsActivity = this.activity;
        // The premium flag is read when the button is clicked, not when the listener is built.
        if (AppState.isPremium) {
            AppState appState = AppState.instance;
            // The global state is written first; the preference save below stores the same value.
            AppState.backgroundUrl = string;
            subTopicBinding = playlistsActivity.binding;
            // binding is a late-initialized property; if it was never set, this throws instead of
            // drawing.
            if (subTopicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ConstraintLayout constraintLayout = subTopicBinding.bg;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "b.bg");
            playlistsActivity.setBackground(string, constraintLayout);
            AppPreferences appPreferences = new AppPreferences(playlistsActivity);
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            appPreferences.setBackground(string);
            String string2 = playlistsActivity.getString(R.string.app_bg_applied_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.app_bg_applied_title)");
            String string3 = playlistsActivity.getString(R.string.bg_applied_msg);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026 R.string.bg_applied_msg)");
            playlistsActivity.showAlert(string2, string3);
        } else {
            // The non-premium path passes an empty key list and leaves the background untouched.
            playlistsActivity.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
        }
        // Runs on both paths, after the alert or the upgrade screen has been requested.
        dialogInterface.dismiss();
    }
}
