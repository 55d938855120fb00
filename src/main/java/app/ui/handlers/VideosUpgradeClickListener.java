/*
 * Dialog button handler that ignores the dialog and button index and asks the VideosActivity to
 * start UpgradeActivity through startActivityWithKeys with an empty key list; it does not dismiss
 * the dialog itself.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

import java.util.ArrayList;

/**
 * The videos upgrade click listener.
 */
public final class VideosUpgradeClickListener implements DialogInterface.OnClickListener 
{

  public final VideosActivity activity;

  public VideosUpgradeClickListener(final VideosActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(final DialogInterface __, final int ___)
  {
    activity.startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
  }
}
