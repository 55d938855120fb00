/*
 * Dialog button handler that builds a title and message naming the animation, then passes them
 * with the animation key and the current icon id to openMessage; unlike the apply handler, it
 * stores nothing.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import kotlin.jvm.internal.Ref;

/**
 * A little class used by the animations list page to show which animation was
 * just played.
 */
public final class AnimationShareClickListener implements DialogInterface.OnClickListener 
{
  public final AnimationsActivity           activity;
  public final AnimationsActivity.Animation anim;
  /**
   * element is read at click time, not at construction.
   */
  public final Ref.IntRef                   icon;

  public AnimationShareClickListener(final AnimationsActivity activity, final AnimationsActivity.Animation anim,
    final Ref.IntRef icon)
  {
    this.activity = activity;
    this.anim = anim;
    this.icon = icon;
  }

  @Override public void onClick(final DialogInterface dialog, int __)
  {
    final AnimationsActivity n = activity;

    String title   = anim.title + " " + n.getString(R.string.animation);
    // Example: for a title "Fade" this gives the did_you_notice_animation text, a space, "Fade", a
    // space, the animation text and a full stop.
    String message = n.getResources().getString(R.string.did_you_notice_animation) + " " + anim.title + " " + n.getResources().getString(R.string.animation) + ".";
    String yes     = n.getResources().getString(R.string.ok);
    String no      = "";

    n.openMessage("SUCCESS", "BACK", title, message, yes, no, anim.key, icon.element);
  }
}
