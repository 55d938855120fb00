/*
 * Reacts to an interstitial ad's full-screen lifecycle for one chosen video. Whether the ad is
 * dismissed or fails to show, the activity's interstitialAd is cleared and the video opens in
 * MyPlayerActivity, so playback follows in either case. A successful show only logs, and the
 * player waits for the dismissal.
 */
package app.ui.handlers;

import android.util.Log;

import ads.FullScreenContentCallback;

import ads.AdError;

import app.prefs.AppUtils;

import app.model.Video;

import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class VideoAdCallback extends FullScreenContentCallback {
    public final VideosActivity activity;
    public final Video item;

    public VideoAdCallback(VideosActivity activity, Video video) {
        this.activity = activity;
        this.item = video;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String TAG = this.activity.TAG;
        Log.d(TAG, "Ad was dismissed.");
        VideosActivity activity = this.activity;
        // The activity holds no ad after this, and only then does the player open.
        activity.interstitialAd = null;
        AppUtils instance = AppUtils.instance;
        AppUtils.launchPlayerCore(activity, item, MyPlayerActivity.class);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        String TAG = this.activity.TAG;
        Log.d(TAG, "Ad failed to show.");
        VideosActivity activity = this.activity;
        // Same cleanup and launch as on dismissal, so an ad that fails to show still leads to
        // playback.
        activity.interstitialAd = null;
        AppUtils instance = AppUtils.instance;
        AppUtils.launchPlayerCore(activity, item, MyPlayerActivity.class);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String TAG = this.activity.TAG;
        // Nothing is launched here; the player opens only from the two callbacks above.
        Log.d(TAG, "Ad showed fullscreen content.");
    }
}
