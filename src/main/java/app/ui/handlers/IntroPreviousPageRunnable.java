/*
 * Runnable tied to an IntroActivity; each run calls setCurrentItem(0) on its vp, selecting index
 * 0, and does nothing else.
 */
package app.ui.handlers;

import info.belnolor.realmadrid.view.activities.IntroActivity;

public final class IntroPreviousPageRunnable implements Runnable 
{
  public final IntroActivity activity;

  public IntroPreviousPageRunnable(final IntroActivity activity)
  {
    this.activity = activity;
  }

  @Override public void run()
  {
    final IntroActivity n = activity;
    n.b.vp.setCurrentItem(0);
  }
}
