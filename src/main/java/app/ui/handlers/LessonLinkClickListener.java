package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.LessonActivity;

import a0.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Yes of the link dialog in a lesson: an absolute http(s) link opens in an outside app, any other
 * link is a path of the channel and opens in the reader.
 */
public final class LessonLinkClickListener implements DialogInterface.OnClickListener {
    /** The link with its leading slashes removed. */
    public final Ref.ObjectRef path;
    /** Set when the link starts with http: or https:. */
    public final Ref.BooleanRef isAbsolute;
    public final String url;
    public final LessonActivity activity;

    public LessonLinkClickListener(Ref.ObjectRef path, Ref.BooleanRef isAbsolute, String url, LessonActivity activity) {
        this.path = path;
        this.isAbsolute = isAbsolute;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LessonActivity activity = this.activity;
        String url = this.url;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        // The dialog is closed before any screen opens.
        dialog.dismiss();
        if (this.isAbsolute.element) {
            // The outside app gets the full url, not the stripped path.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            // After the outside app starts, premium users and free users take different follow-up
            // steps.
            if (AppState.isPremium) {
                activity.applyTransition(AppState.lastUrl);
            } else {
                a_2.b(activity);
            }
        } else {
            // A channel link opens by its path with the leading slashes removed. The cast is
            // needed because the ObjectRef's element is untyped.
            activity.openPath((String) this.path.element);
        }
    }
}
