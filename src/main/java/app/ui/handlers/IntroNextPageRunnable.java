/*
 * Runnable tied to an IntroActivity; each run calls setCurrentItem(1) on its vp, selecting index
 * 1, and does nothing else.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.IntroActivity;

public final class IntroNextPageRunnable implements Runnable 
{
  public final IntroActivity activity;

  public IntroNextPageRunnable(final IntroActivity activity)
  {
    this.activity = activity;
  }

  @Override public void run()
  {
    final IntroActivity n = activity;
    n.b.vp.setCurrentItem(1);
  }
}
