/*
 * Click handler shared by two screens, which picks its behaviour from the integer kind fixed at
 * construction. Kind 0 treats the stored target as an AnimationsActivity and starts
 * UpgradeActivity with an empty key list. Any other kind treats it as a SettingsActivity, sets the
 * assists text to bold italic, and then, based on the saved title preference, either passes syntax
 * highlighter texts to openMessage or starts UpgradeActivity.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.article.download.AbstractVideoListView;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActivityClickListener implements View.OnClickListener 
{
  /**
   * Branch selector read on every click: 0 means the animations screen, and every other value
   * means the settings screen.
   */
  public final int kind;
  public final Object target;

  public ActivityClickListener(AbstractVideoListView activity, int kind)
  {
    this.kind = kind;
    this.target = activity;
  }

  @Override public final void onClick(View view)
  {

    switch(kind)
    {
      case 0:
        // When kind is 0 the target passed to the constructor must really be an
        // AnimationsActivity, or this cast throws ClassCastException.
        final AnimationsActivity n = (AnimationsActivity) target;

        n.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);


        break;

      default:
        // Any kind other than 0 needs a SettingsActivity target for the same reason.
        SettingsActivity activity = (SettingsActivity) target;
        activity.b.assistsText.setTypeface(activity.b.assistsText.getTypeface(), Typeface.BOLD_ITALIC);

        String title  = null;
        String message = null;

        // Only an exact match with "full_edition" opens the message; any other stored title,
        // including null, goes to UpgradeActivity.
        if (Intrinsics.areEqual(new AppPreferences(activity).getTitle(), "full_edition"))
        {
          title = activity.getString(R.string.syntax_highlighter);
          message = activity.getString(R.string.syntax_highlighter_msg);
          String yes = activity.getString(R.string.ok);
          String no  = "";
          activity.openMessage("SUCCESS", "BACK", title, message, yes, no, AppState.lastUrl, R.drawable.syntax_highlight_128);
        }
        else
        {
          /* buy full version */
          activity.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
        }
    }
  }
}
