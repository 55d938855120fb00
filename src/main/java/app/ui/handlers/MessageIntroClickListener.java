/*
 * Dialog button listener for the message screen that restarts the app at IntroActivity, passing
 * along the message activity's current intent.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.IntroActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIntroClickListener implements DialogInterface.OnClickListener {
    public final MessageActivity activity;

    public MessageIntroClickListener(MessageActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageActivity this$0 = this.activity;
        int code = MessageActivity.DEFAULT_CODE;
        // Fails at once with a null-check exception if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.restartApp(this$0.getIntent(), IntroActivity.class);
    }
}
