/*
 * Settings click handler for the theme button that sets the subtitle text to bold italic and
 * passes the same change_app_theme title and derived message to openMessage in both branches. Only
 * the two button labels depend on AppState.isPremium: when it is true they are change theme and
 * restore default, and otherwise they are go back and upgrade.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppState;
import text.ItemTextBuilder;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/**
 * A little class used by the settings page to track clicks on the theme button.
 */
public final class ThemeClickListener implements View.OnClickListener 
{
  public final SettingsActivity activity;

  public ThemeClickListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View __)
  {
    final SettingsActivity n       = activity;
    final String           title1;
    final String           message;

    n.b.subtitleText.setTypeface(n.b.subtitleText.getTypeface(), Typeface.BOLD_ITALIC);

    // The premium flag is read from AppState at click time, not from preferences.
    if (AppState.isPremium)
    {
      title1 = n.getString(R.string.change_app_theme);
      // Between the two branches, the resolveString arguments differ only in the final expression
      // text; the resource id is the same.
      message = ItemTextBuilder.resolveString(title1, "getString(R.string.change_app_theme)", n, R.string.favorite_colors_msg, "getString(\n             \u2026ring.favorite_colors_msg)");
      final String yes = n.getString(R.string.change_app_theme);
      final String no = n.getString(R.string.restore_default_theme);
      n.openMessage("SUCCESS", "BACK", title1, message, yes, no, AppState.lastUrl, R.drawable.colors_square_64);
    }
    else
    {
      title1 = n.getString(R.string.change_app_theme);
      message = ItemTextBuilder.resolveString(title1, "getString(R.string.change_app_theme)", n, R.string.favorite_colors_msg, "getString(R.string.favorite_colors_msg)");

      // Without premium the second label offers the upgrade instead of restoring the default
      // theme.
      final String yes = n.getString(R.string.go_back);
      final String no = n.getString(R.string.upgrade);
      n.openMessage("SUCCESS", "BACK", title1, message, yes, no, AppState.lastUrl, R.drawable.colors_square_64);
    }
  }
}
