/*
 * Settings click handler that flips the saved grid colors preference and then reads the new value
 * back. It copies that value into AppState and relabels the position text to offer the opposite
 * action. Finally it passes a success message with a reload prompt to openMessage, using RELOAD
 * instead of BACK as the second action.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import text.ItemTextBuilder;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/**
 * A little class used by the settings page to track clicks on the grid
 * colors enable/disable button.
 */
public final class GridColorsToggleListener implements View.OnClickListener
{
  public final SettingsActivity activity;


  public GridColorsToggleListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }


  @Override public void onClick(View __)
  {
    final SettingsActivity n = activity;

    n.b.positionText.setTypeface(n.b.positionText.getTypeface(), Typeface.BOLD_ITALIC);

    /* toggle */
    new AppPreferences(n).setGridColorsEnabled(!new AppPreferences(n).isGridColorsEnabled());

    // Each branch picks the text and its matching expression string together, because
    // resolveString receives both when building the title.
    String
      successMsg,
      successExpr;

    /* switch (grid colors) */
    if (new AppPreferences(n).isGridColorsEnabled())
    {
      // Example: if the stored value was false, the toggle saves true, this branch runs, and the
      // button now offers to disable.
      n.b.positionText.setText(n.getString(R.string.disable_grid_colors));
      // Keeps the AppState flag equal to the value just saved.
      AppState.gridColorsEnabled = true;
      successMsg         = n.getString(R.string.grid_colors_enabled);
      successExpr        = "getString(R.string.grid_colors_enabled)";
    }
    else
    {
      n.b.positionText.setText(n.getString(R.string.enable_grid_colors));
      AppState.gridColorsEnabled = false;
      successMsg         = n.getString(R.string.grid_colors_disabled);
      successExpr        = "getString(R.string.grid_colors_disabled)";
    }

    String title = ItemTextBuilder.resolveString(successMsg, successExpr, n, R.string.success, "getString(R.string.success)");

    // Example: with colors just enabled, this reads the grid_colors_enabled text, then ". ", then
    // the reload_prompt_msg text.
    String message = successMsg + ". " + n.getString(R.string.reload_prompt_msg);

    String ok = n.getString(R.string.yes);

    // The no label is produced by resolveString from the yes text and the no resource.
    n.openMessage("SUCCESS", "RELOAD", title, message, ok, ItemTextBuilder.resolveString(ok, "getString(R.string.yes)", n, R.string.no, "getString(R.string.no)"), AppState.lastUrl, R.drawable.ok_red_64);
  }
}
