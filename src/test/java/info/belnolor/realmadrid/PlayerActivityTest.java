/*
 * Checks which player a video opens in and what each player does on start. launchPlayer chooses
 * MyPlayerActivity or UpgradeActivity from the edition, the mode and the theme name. The ad
 * callback still starts the player, and MyPlayerActivity hands over to the web PlayerActivity,
 * which loads the video once its page reports ready. OnlinePlayerActivity checks its key and
 * restores the orientation on back. The video and AppState fields are reset before each test
 * because these choices read them.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdError;
import app.model.Video;
import app.prefs.AppState;
import app.prefs.AppUtils;
import app.ui.handlers.VideoAdCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.OnlinePlayerActivity;
import info.belnolor.realmadrid.view.activities.PlayerActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/**
 * The players: which editions play, the interstitial's callbacks, the YouTube-app player's
 * fallback to the web player, the web player's load call, the online player and the orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * One video per test instance, filled in by reset.
     */
    private final Video video = new Video();

    @Before
    public void reset() {
        video.videoId = "abc123XYZ_0";
        video.title = "Final";
        AppState.isPremium = false;
        AppState.themeName = "";
        // The orientation test sets a real orientation before pressing back.
        AppState.selectedPosition = -1;
    }

    private static Intent keys(Class<?> screen, String... keys) {
        // Puts the keys as a string list under _KEY, the form the screens read.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList(keys)));
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private Intent playing(Class<?> player) {
        // OnlinePlayerActivity with key x serves only as the activity that launches.
        Activity from = Robolectric.buildActivity(OnlinePlayerActivity.class, keys(OnlinePlayerActivity.class, "x")).setup().get();
        AppUtils.launchPlayerCore(from, video, player);
        // This intent is what the player screens are built from in the fallback test.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void thePlayerOpensForTheFullEditionTheFirstChannelAndFreeThemes() {
        OnlinePlayerActivity screen = Robolectric.buildActivity(OnlinePlayerActivity.class, keys(OnlinePlayerActivity.class, "x")).setup().get();
        // Free edition: VIDEOS_ONE plays and VIDEOS_TWO goes to upgrade. In CATEGORY mode the
        // theme "1. Goals" plays and "2. Finals" does not, until isPremium is true.
        AppState.currentMode = "VIDEOS_ONE";
        screen.launchPlayer(video);
        assertEquals(MyPlayerActivity.class.getName(), started(screen));
        AppState.currentMode = "VIDEOS_TWO";
        screen.launchPlayer(video);
        assertEquals(UpgradeActivity.class.getName(), started(screen));
        AppState.currentMode = "CATEGORY";
        AppState.themeName = "1. Goals";
        screen.launchPlayer(video);
        assertEquals(MyPlayerActivity.class.getName(), started(screen));
        AppState.themeName = "2. Finals";
        screen.launchPlayer(video);
        assertEquals(UpgradeActivity.class.getName(), started(screen));
        AppState.isPremium = true;
        screen.launchPlayer(video);
        assertEquals(MyPlayerActivity.class.getName(), started(screen));
    }

    @Test
    public void interstitialDismissedOrFailedStillPlays() {
        // Only create is run; that is enough for the callback to start activities from this
        // screen.
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, keys(VideosActivity.class, "VIDEOS_ONE", "Y_2023")).create().get();
        // A dismissed ad starts MyPlayerActivity carrying the same video id, and a failed ad
        // starts it too.
        new VideoAdCallback(videos, video).onAdDismissedFullScreenContent();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("abc123XYZ_0", AppUtils.getVideoFromIntent(player, videos).videoId);
        new VideoAdCallback(videos, video).onAdFailedToShowFullScreenContent(new AdError(0, "No ad."));
        assertEquals(MyPlayerActivity.class.getName(), started(videos));
    }

    @Test
    public void youTubeAppPlayerFallsBackToTheWebPlayerWhichLoadsTheVideo() {
        MyPlayerActivity app = Robolectric.buildActivity(MyPlayerActivity.class, playing(MyPlayerActivity.class)).setup().get();
        // Idling lets MyPlayerActivity finish its start-up, after which it is finishing and has
        // started PlayerActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isFinishing());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), web.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, web).setup().get();
        // the view waits for the device to report a network
        ConnectivityManager network = player.getSystemService(ConnectivityManager.class);
        // Calls every registered network callback with the active network so the player view goes
        // on to load its page.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView page = shadowOf(webView(player.binding.playerView));
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("YouTubePlayerBridge"));
        // the page reports the player ready: the video is loaded from its start
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) page.getJavascriptInterface("YouTubePlayerBridge");
        // Signals API ready and then ready on the bridge registered under that name, in that
        // order.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // loadVideo receives the video id and a start time of 0.0.
        assertEquals("javascript:loadVideo('abc123XYZ_0',0.0)", page.getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // Depth-first search that returns the first WebView, or null when there is none. The loop
        // condition also guards the cast for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void onlinePlayerNeedsItsKeyAndBackRestoresTheOrientation() {
        // An empty key finishes the online player at once, while a key such as intro keeps it
        // open.
        assertTrue(Robolectric.buildActivity(OnlinePlayerActivity.class, keys(OnlinePlayerActivity.class, "")).setup().get().isFinishing());
        OnlinePlayerActivity player = Robolectric.buildActivity(OnlinePlayerActivity.class, keys(OnlinePlayerActivity.class, "intro")).setup().get();
        assertFalse(player.isFinishing());
        // Back applies the orientation saved in AppState.selectedPosition, here portrait, and then
        // finishes.
        AppState.selectedPosition = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(player.isFinishing());
    }
}
