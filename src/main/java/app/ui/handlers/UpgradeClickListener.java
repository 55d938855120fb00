package app.ui.handlers;

import android.view.View;

import app.prefs.AppState;

import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/**
 * The upgrade button of the upgrade screen.
 */
public final class UpgradeClickListener implements View.OnClickListener
{

  public final UpgradeActivity activity;

  public UpgradeClickListener(final UpgradeActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Asks the billing controller to buy the full edition; once it is bought the button reads
   * "go back" and returns to the previous screen.
   */
  @Override public void onClick(final View view)
  {
    if (AppState.isPremium) {
      activity.onBackPressed();
      return;
    }
    activity.billingManager.purchase(activity, "full_edition");
  }
}
