package callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import app.article.download.AbstractVideoListView;
import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.FrontActivity;

import a0.a_2;

/**
 * OK of the "full version" status after an unlock code was accepted: back to a fresh home screen,
 * which is built again with the full edition.
 */
public final class ActivationCallback implements DialogInterface.OnClickListener {
    public final AbstractVideoListView screen;

    public ActivationCallback(AbstractVideoListView screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AbstractVideoListView screen = this.screen;
        dialog.dismiss();
        Intent intent = new Intent(screen, FrontActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RELOAD", true);
        screen.startActivity(intent);
        if (AppState.isPremium) {
            screen.applyTransition(AppState.lastUrl);
        } else {
            a_2.b(screen);
        }
        screen.finish();
    }
}
