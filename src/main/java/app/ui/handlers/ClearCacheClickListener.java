/*
 * Settings click handler for the clear cache button. It restyles the rating text, loads the
 * clear-cache title, message and yes/no labels, and passes them to openMessage with
 * AppState.lastUrl and a delete icon.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppState;
import text.ItemTextBuilder;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/**
 * A little class used by the settings page to track clicks on the clear cache button.
 */
public final class ClearCacheClickListener implements View.OnClickListener 
{
  public final SettingsActivity activity;

  public ClearCacheClickListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View __)
  {
    final SettingsActivity n = activity;

    // The typeface family comes from weightText while the bold italic style is applied to
    // ratingText.
    n.b.ratingText.setTypeface(n.b.weightText.getTypeface(), Typeface.BOLD_ITALIC);

    String title   = n.getString(R.string.clear_cached_data_title);
    // resolveString receives the loaded title, the expression text that produced it, the activity
    // and the message resource id; its result becomes the message.
    String message = ItemTextBuilder.resolveString(title, "getString(R.string.clear_cached_data_title)", n, R.string.clear_cached_data_msg, "getString(\n             \u2026ng.clear_cached_data_msg)");
    String yes     = n.getString(R.string.yes);
    // The no label follows the same pattern, based on the yes text and the no resource.
    String no      = ItemTextBuilder.resolveString(yes, "getString(R.string.yes)", n, R.string.no, "getString(\n                R.string.no)");
    n.openMessage("SUCCESS", "BACK", title, message, yes, no, AppState.lastUrl, R.drawable.delete_48);
  }
}
