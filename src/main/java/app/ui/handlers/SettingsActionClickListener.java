/*
 * Click handler on the settings screen that forwards the tap to the activity's activation dialog.
 * The clicked view is ignored, and only the activity given at construction is used.
 */
package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.SettingsActivity;

/**
 * Implementation of Click action for activation
 * of the app.
 */
public final class SettingsActionClickListener implements View.OnClickListener{

    public final SettingsActivity activity;

    public SettingsActionClickListener(
            SettingsActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(
            final View v
    ) {
        SettingsActivity that = this.activity;

        that.showActivationDialog();
    }
}
