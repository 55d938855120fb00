/*
 * Dialog button handler that applies a chosen animation. It saves the animation key both in
 * preferences and in AppState.lastUrl, then passes a confirmation to openMessage, built from the
 * animation title and string resources, together with the icon id held in the shared IntRef.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import kotlin.jvm.internal.Ref;

/**
 * A little class used by the animations list page to apply the chosen animation.
 */
public final class AnimationApplyClickListener implements DialogInterface.OnClickListener 
{
  public final AnimationsActivity           activity;
  public final AnimationsActivity.Animation anim;
  /**
   * Shared mutable holder whose element is read only when the button is clicked, so the icon
   * passed is whatever the caller has set by then.
   */
  public final Ref.IntRef                   icon;

  public AnimationApplyClickListener(final AnimationsActivity activity, final AnimationsActivity.Animation anim,
    final Ref.IntRef icon)
  {
    this.activity = activity;
    this.anim = anim;
    this.icon = icon;
  }

  @Override public void onClick(final DialogInterface dialog, int __)
  {
    final AnimationsActivity n = activity;
    /* save last animation key */
    new AppPreferences(n).setAnimation(anim.key);
    // Set before openMessage runs, so the shared state already holds the new key when the message
    // is requested.
    AppState.lastUrl = anim.key;

    String title   = anim.title + " " + n.getString(R.string.animation);
    String message = n.getString(R.string.animation_applied);
    String yes     = n.getResources().getString(R.string.ok);
    String no      = "";
    n.openMessage("SUCCESS", "BACK", title, message, yes, no, anim.key, icon.element);
  }
}
