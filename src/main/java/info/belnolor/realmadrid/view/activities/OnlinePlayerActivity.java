/*
 * Opens a player screen from keys carried in the intent, closing it when the first key is empty.
 * The content is one of two layouts, chosen by AppState.isPremium. Pressing back restores the
 * saved screen orientation.
 */
package info.belnolor.realmadrid.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.prefs.AppState;

import app.article.download.AbstractVideoListView;

import info.belnolor.realmadrid.R;

import java.util.List;
import java.util.Objects;

public final class OnlinePlayerActivity extends AbstractVideoListView {

    /* -- On create method -- */
    @Override
    public void onCreate(Bundle b) {

        enableFullscreen();
        super.onCreate(b);

        // get(0) below needs at least one key in this list.
        final List<String> receivedParams = getKeysFromIntent(getIntent());

        // Make sure our first parameter is not empty
        if (receivedParams.get(0).length() == 0) {
            // finish() only asks for the activity to close, so the layout below is still inflated
            // and set.
            finish();
        }

        // Make sure we have an appropriate content view
        RelativeLayout r;

        if (!AppState.isPremium) {
            View view = getLayoutInflater().inflate(R.layout.activity_onlineplayer, null, false);
            // A null root throws NullPointerException with the message "rootView", and the cast
            // needs the layout's root to be a RelativeLayout.
            Objects.requireNonNull(view, "rootView");
            r = (RelativeLayout) view;
        } else {
            View view = getLayoutInflater().inflate(R.layout.activity_onlineplayer_pro, null, false);
            Objects.requireNonNull(view, "rootView");
            r = (RelativeLayout) view;
        }

        setContentView(r);
    }

    /* -- On back pressed method -- */
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {

        // Return to the previous screen orientation
        if (AppState.selectedPosition != -1) {
            setRequestedOrientation(AppState.selectedPosition);
        }

        super.onBackPressed();
    }
}
