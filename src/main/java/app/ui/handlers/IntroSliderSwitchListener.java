/*
 * Switch listener on the intro screen that flips the stored intro-slider preference on every
 * change and then shows a success dialog. The dialog message reports enabled or disabled according
 * to the switch state. Its OK button gets a start listener when checked or a skip listener when
 * not, each built around the same activity.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPreferences;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.IntroActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IntroSliderSwitchListener
        implements CompoundButton.OnCheckedChangeListener {
    public final IntroActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                 boolean isChecked)  {
        IntroActivity activity2 = activity;
        int initMarker = IntroActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // Toggles the stored intro slider flag
        AppPreferences pref = new AppPreferences(activity2);
        // The new value is the negation of the stored one, read through a second preferences
        // instance, and not isChecked; each change event inverts the flag once.
        boolean introSliderFlag = !new AppPreferences(activity2).isIntroSliderEnabled();
        pref.setIntroSliderEnabled(introSliderFlag);

        // Both dialogs share the success title and the OK text; only the message and the button
        // listener differ.
        if (isChecked) {
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle((CharSequence)activity.getString(R.string.success));
                builder.setMessage((CharSequence)activity.getString(R.string.intro_slider_enabled));
                String okText = activity.getResources().getString(R.string.ok);
                IntroStartDialogListener activity1 = new IntroStartDialogListener(activity);

                AlertDialog dialog = builder.setPositiveButton(okText, (DialogInterface.OnClickListener)activity1).show();
            }

        } else {
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle((CharSequence)activity.getString(R.string.success));
                builder.setMessage((CharSequence)activity.getString(R.string.intro_slider_disabled));
                String okText = activity.getResources().getString(R.string.ok);
                IntroSkipDialogListener activity1 = new IntroSkipDialogListener(activity);

                AlertDialog dialog = builder.setPositiveButton(okText, (DialogInterface.OnClickListener)activity1).show();
            }
        }
    }

    public IntroSliderSwitchListener(IntroActivity activity) {
        this.activity = activity;
    }

}
