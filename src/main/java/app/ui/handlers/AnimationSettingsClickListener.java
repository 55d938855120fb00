/*
 * Dialog button handler that opens the settings screen from the animations activity and then
 * applies the chosen animation by its key. The activity and animation are captured at construction
 * and read on each click, while the dialog and button index are ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSettingsClickListener implements DialogInterface.OnClickListener {
    public final AnimationsActivity activity;
    public final AnimationsActivity.Animation anim;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimationsActivity activity = this.activity;
        AnimationsActivity.Animation anim = this.anim;
        int defaultIndex = AnimationsActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(anim, "$anim");
        // The settings launch is requested first; applyAnimation then runs on the animations
        // activity with the animation's key during the same click.
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
        activity.applyAnimation(anim.key);
    }

    public AnimationSettingsClickListener(AnimationsActivity activity, AnimationsActivity.Animation anim) {
        this.activity = activity;
        this.anim = anim;
    }
}
