// Stands in for Google Mobile Ads' InterstitialAd: there is never an ad, so load() always reports "no fill" on the main thread and the app's no-ad paths run.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdFailure;
import com.google.android.gms.ads.AdRequest;

public class FullScreenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    private FullScreenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, final FullScreenAdCallback callback) {
        // Ignores its arguments and always fails, where the real load can deliver an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new AdFailure(3, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Never reached (no ad is ever loaded); reports a failure to show, so the caller goes on. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad."));
        }
    }
}
