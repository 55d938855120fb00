/*
 * Dialog button handler that dismisses the dialog and finishes the videos activity. It then either
 * relaunches that activity with its own intent or opens FrontActivity with a RELOAD extra,
 * depending on AppState.currentTitle.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.AppState;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;
import a0.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The videos reload click listener.
 */
public final class VideosReloadClickListener implements DialogInterface.OnClickListener 
{

  public final VideosActivity activity;

  public VideosReloadClickListener(final VideosActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(final DialogInterface dialog, int __)
  {
    final VideosActivity n = activity;

    dialog.dismiss();
    n.finish();

    // Only an exact match with this fixed value sets the session token to the latest string and
    // relaunches the same intent; any other title, including null, takes the front screen route.
    if (Intrinsics.areEqual(AppState.currentTitle, "Y_2023"))
    {
      AppState.sessionToken = n.getString(R.string.latest);
      n.startActivity(n.getIntent());
    }
    else
    {
      Intent intent = new Intent(n, FrontActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing FrontActivity in the task
      // instead of stacking a new copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("RELOAD", true);
      n.startActivity(intent);
      a_2.b(n);
    }
  }
}
