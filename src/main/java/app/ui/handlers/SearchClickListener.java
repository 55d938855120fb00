/*
 * Settings click handler for the search content button. It sets the goals text to bold italic,
 * then branches on the saved title preference. When the title equals "full_edition", it passes
 * search content texts, an empty second label, AppState.lastUrl and a search icon to openMessage.
 * For any other title it starts UpgradeActivity with an empty key list instead.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import text.ItemTextBuilder;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A little class used by the settings page to track clicks on the search
 * content button.
 */
public final class SearchClickListener implements View.OnClickListener 
{
  public final SettingsActivity activity;

  public SearchClickListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View __)
  {
    final SettingsActivity n = activity;
    n.b.goalsText.setTypeface(n.b.goalsText.getTypeface(), Typeface.BOLD_ITALIC);

    String title  = null;
    String message = null;

    // Intrinsics.areEqual accepts a null title, which then takes the upgrade branch.
    if (Intrinsics.areEqual(new AppPreferences(n).getTitle(), "full_edition"))
    {
      title = n.getString(R.string.search_content);
      // resolveString gets the loaded title, the expression text behind it, the activity and the
      // message resource id.
      message = ItemTextBuilder.resolveString(title, "getString(R.string.search_content)", n, R.string.search_content_msg, "getString(R.string.search_content_msg)");
      String yes = n.getString(R.string.ok);
      String no  = "";
      n.openMessage("SUCCESS", "BACK", title, message, yes, no, AppState.lastUrl, R.drawable.search_icon_round_128);
    }
    else
    {
      /* buy full version */
      n.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
    }
  }
}
