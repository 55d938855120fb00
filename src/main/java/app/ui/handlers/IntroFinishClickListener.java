package app.ui.handlers;

import android.view.View;

import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;

import java.util.ArrayList;

/**
 * Implementation of Click action for IntroActivity
 * completion, which opens the front screen and
 * closes the intro.
 */
public final class IntroFinishClickListener implements View.OnClickListener {

    public final IntroActivity activity;

    public IntroFinishClickListener(
            IntroActivity activity
    ){
        this.activity = activity;
    }

    /**
     * Opens the front screen, then finishes the intro so Back does not return to it.
     */
    @Override
    public void onClick(
            final View v
    ) {
        IntroActivity that = this.activity;

        that.startActivityWithKeys(
                new ArrayList<>(),
                FrontActivity.class
        );

        that.finish();
    }
}
