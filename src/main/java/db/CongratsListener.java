package db;

import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import a0.a_2;

/**
 * OK of the "full version" dialog after a purchase: back to a fresh home screen, which is built
 * again with the full edition.
 */
public final class CongratsListener implements DialogInterface.OnClickListener {
    public final UpgradeActivity activity;

    public CongratsListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpgradeActivity activity = this.activity;
        dialog.dismiss();
        Intent intent = new Intent(activity, FrontActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RELOAD", true);
        activity.startActivity(intent);
        if (AppState.isPremium) {
            activity.applyTransition(AppState.lastUrl);
        } else {
            a_2.b(activity);
        }
        activity.finish();
    }
}
