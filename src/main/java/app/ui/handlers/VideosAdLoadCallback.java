/*
 * Full-screen ad load callback that writes its outcome into the VideosActivity's interstitialAd
 * field. A loaded ad is stored there and a failure clears it to null; both cases are logged under
 * the activity's TAG.
 */
package app.ui.handlers;

import android.util.Log;

import adrequest.AdFailure;
import ads.FullScreenAd;
import ads.FullScreenAdCallback;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/**
 * The videos ad load callback.
 */
public final class VideosAdLoadCallback extends FullScreenAdCallback 
{
  public final VideosActivity activity;

  public VideosAdLoadCallback(final VideosActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onFailed(final AdFailure adError)
  {
    Log.d(activity.TAG, adError.message);
    // Clearing on failure also drops any ad stored by an earlier successful load.
    activity.interstitialAd = null;
  }

  @Override public void onLoaded(final Object loaded)
  {
    FullScreenAd ad = (FullScreenAd) loaded;
    Log.d(activity.TAG, "Ad was loaded.");
    activity.interstitialAd = ad;
  }
}
