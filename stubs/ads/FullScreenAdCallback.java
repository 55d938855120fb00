// Stands in for Google Mobile Ads' InterstitialAdLoadCallback: told whether a full-screen ad loaded.
package ads;

import adrequest.AdFailure;

public abstract class FullScreenAdCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(AdFailure error);
}
