package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppPreferences;
import app.prefs.AppState;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/**
 * Implementation of {@link android.view.View.OnClickListener}
 * for restoring background to original.
 */
public final class SettingsRestoreBgClickListener implements View.OnClickListener{

    public final SettingsActivity activity;

    public SettingsRestoreBgClickListener(
            SettingsActivity activity
    ){
        this.activity = activity;
    }

    /**
     * Clears the saved background and sets backgroundUrl to the empty string. It then redraws the
     * background with the empty value and confirms with an alert.
     */
    @Override
    public void onClick(View v) {
        SettingsActivity that = this.activity;

        // The bold italic style is applied to the contract label, on its own typeface.
        that.binding.contractText.setTypeface(
                that.binding.contractText.getTypeface(),
                Typeface.BOLD_ITALIC
        );

        AppPreferences editor = new AppPreferences(that);
        editor.setBackground("");
        AppState.backgroundUrl = "";

        that.setBackground(
                "",
                that.binding.contentScroll
        );

        String title = that.getString(
                R.string.success
        );

        String message = that.getString(
                R.string.successfully_restored_bg
        );

        that.showAlert(title, message);
    }

}
