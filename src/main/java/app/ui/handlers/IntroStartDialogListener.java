/*
 * Dialog button handler that ends the intro by moving on to the front screen. It shows a short
 * wait toast, launches the front activity with an empty key list, and then finishes the intro.
 * Neither the dialog nor the pressed button changes the result.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.prefs.AppUtils;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;

import java.util.ArrayList;

/**
 * Implementation of Dialog.OnClickListener for
 * IntroActivity class.
 */
public final class IntroStartDialogListener implements
        DialogInterface.OnClickListener{

    public final IntroActivity activity;

    public IntroStartDialogListener(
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

        // Finishing comes after the launch, so the intro stays off the back stack and pressing
        // Back on the front screen does not reopen it.
        that.finish();
    }

}
