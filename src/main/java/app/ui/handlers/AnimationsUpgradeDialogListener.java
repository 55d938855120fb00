/*
 * Dialog button handler that sends the user from the animations screen to the upgrade screen with
 * an empty key list. Neither the dialog nor the pressed button index is read, so every button it
 * is attached to triggers the same navigation.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import java.util.ArrayList;

/**
 * Implementation of {@link DialogInterface.OnClickListener}
 * which opens the upgrade screen.
 */
public final class AnimationsUpgradeDialogListener implements DialogInterface.OnClickListener{

    public final AnimationsActivity activity;

    public AnimationsUpgradeDialogListener(
            AnimationsActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(
            DialogInterface dialog, int whichButton
    ) {
        AnimationsActivity that = this.activity;

        // The animations activity is not finished here, unlike the intro handlers.
        that.startActivityWithKeys(
                new ArrayList<>(),
                UpgradeActivity.class
        );
    }

}
