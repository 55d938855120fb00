/*
 * Stateless dialog button handler whose click only dismisses its dialog, whichever button was
 * pressed; INSTANCE lets callers share one object.
 */
package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Class that closes an alert dialog box
 */
public final class DismissAlertListener implements DialogInterface.OnClickListener 
{
  public static final DismissAlertListener INSTANCE = new DismissAlertListener();

  public DismissAlertListener()
  {
  }

  @Override public void onClick(DialogInterface dialog, int __)
  {
    dialog.dismiss();
  }
}
