/*
 * Dialog button handler for skipping the intro. It shows a short wait toast, opens the front
 * screen with no keys and then closes the intro activity. The button index is ignored, and the
 * body matches IntroStartDialogListener's.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.prefs.AppUtils;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;

import java.util.ArrayList;

/**
 * Implementation of DialogInterface.OnClickListener
 * for IntroActivity skip button.
 */
public final class IntroSkipDialogListener implements
        DialogInterface.OnClickListener{

    public final IntroActivity activity;

    public IntroSkipDialogListener(
            IntroActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(
            DialogInterface dialog, int whichButton
    ) {
        IntroActivity that = this.activity;

        AppUtils.showToast(
                that, that.getString(
                        R.string.just_a_second
                )
        );

        that.startActivityWithKeys(
                new ArrayList<>(),
                FrontActivity.class
        );
        // Finishing after the launch removes the intro from the back stack, so Back on the front
        // screen does not return to it.
        that.finish();
    }

}
