// Stands in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad is shown, dismissed or fails to show.
package ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
