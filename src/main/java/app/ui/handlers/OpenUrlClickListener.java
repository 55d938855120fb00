/*
 * Dialog button listener on the lesson screen that closes the dialog and then opens its URL with a
 * VIEW intent. Afterwards, premium users get applyTransition with AppState.lastUrl, and everyone
 * else goes through a_2.b.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import a0.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final LessonActivity activity;

    public OpenUrlClickListener(String url, LessonActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = this.url;
        LessonActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // The URL string is passed through Uri.parse unchanged, and any installed app that can
        // view that URI may handle it.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        // The follow-up runs right after the launch call, whichever app handles the intent.
        if (AppState.isPremium) {
            activity.applyTransition(AppState.lastUrl);
        } else {
            a_2.b(activity);
        }

    }
}
