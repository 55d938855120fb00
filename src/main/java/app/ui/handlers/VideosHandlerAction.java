package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

import a0.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The drawer's "Home" item on the videos screen: back to the home screen, closing the screens
 * above it.
 */
public final class VideosHandlerAction extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final VideosActivity activity;

    public VideosHandlerAction(VideosActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(View view) {
        VideosActivity activity = this.activity;
        Intent intent = new Intent(activity, FrontActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        if (AppState.isPremium) {
            activity.applyTransition(AppState.lastUrl);
        } else {
            a_2.b(activity);
        }
        activity.finish();
        // false lets the drawer close itself after the click.
        return false;
    }
}
