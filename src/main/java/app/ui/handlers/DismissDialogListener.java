/*
 * Stateless dialog button handler, shared through INSTANCE, whose click just dismisses the dialog
 * and ignores the button index.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener 
{
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  public DismissDialogListener()
  {
  }

  @Override public void onClick(DialogInterface dialog, int __)
  {
    dialog.dismiss();
  }
}
