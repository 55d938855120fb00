/*
 * Tests the launcher `IntroActivity`: the background load that fills `AppState.menuItems` and
 * reads the stored edition, background and transition; the intro pages and their timed nudges; and
 * the skip button and the intro switch. `launch` resolves the manifest's launch intent and waits
 * until the load either finishes the activity or gives the pager its adapter. The static `await`,
 * `offline` and `clearState` are also used by the other test classes for polling, for offline
 * downloads and for resetting the shared state.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.article.download.AbstractVideoListView.ChannelInfo;
import app.model.ContentItem;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;

/** The launcher: background load, intro pages, nudges, skip and the intro switch. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private AppPreferences prefs;

    @Before
    public void reset() {
        AppState.menuItems = new ArrayList<>();
        AppState.isPremium = false;
        AppState.selectedItem = null;
        AppState.backgroundUrl = "";
        AppState.lastUrl = "";
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** Leaves the shared state as the app starts it, for the test classes that follow. */
    @After
    public void clearState() {
        AppState.menuItems = new ArrayList<>();
        // The chained assignments set both flags false and every listed string to "", while
        // `isEnabled` goes back to true.
        AppState.isPremium = AppState.gridColorsEnabled = false;
        AppState.isEnabled = true;
        AppState.selectedItem = null;
        AppState.backgroundUrl = AppState.lastUrl = AppState.userName = AppState.themeName = "";
        AppState.currentMode = AppState.currentTitle = AppState.searchQuery = AppState.sessionToken = "";
        AppState.pageIndex = 0;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 20 ms sleep, about 10 s plus idling time, and idles the
        // main looper each round so callbacks posted from background threads get to run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check fails with "timed out" when the condition never held.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs a tap that starts a download with the content host unreachable, and its callback. */
    static void offline(Runnable tap) throws InterruptedException {
        // The property redirects the content host only while the tap runs, and `finally` clears
        // it, so later tests use the normal host even if the wait fails.
        System.setProperty("content.host", "http://127.0.0.1:9");
        try {
            tap.run();
            // An empty `TaskRegistry` means the download task and its callback have both
            // completed.
            await(() -> tasks.TaskRegistry.tasks.isEmpty());
        } finally {
            System.clearProperty("content.host");
        }
    }

    private IntroActivity launch() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // Either outcome ends the wait: the activity finishing when the intro is off, or the pager
        // getting its adapter when pages are shown.
        await(() -> activity.isFinishing() || activity.binding.vp.getAdapter() != null);
        return activity;
    }

    @Test
    public void introPagesLeadToTheStartButtonAndHome() throws Exception {
        IntroActivity activity = launch();
        List<ChannelInfo> menu = AppState.menuItems;
        HashSet<String> titles = new HashSet<>();
        // After the load, menu names must be unique and sequences non-decreasing, i.e. the menu
        // arrives sorted.
        for (int i = 0; i < menu.size(); i++) {
            assertTrue(titles.add(menu.get(i).name));
            if (i > 0) assertTrue(menu.get(i - 1).sequence <= menu.get(i).sequence);
        }
        // There are four intro pages, and the last is titled "Home".
        assertEquals(4, activity.binding.vp.getAdapter().getCount());
        assertEquals("Home", activity.binding.vp.getAdapter().getPageTitle(3));
        // the nudges go to page 1 and back to page 0, whose description the listener fills
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // After 250 ms the nudges have returned to page 0, and its description holds the `one`
        // string.
        assertEquals(0, activity.binding.vp.getCurrentItem());
        TextView description = activity.currentPageView.findViewById(R.id.tvOne);
        assertEquals(activity.getString(R.string.one), description.getText().toString());
        // The last page shows the start button and hides `linearLayout`; the start button then
        // opens home and finishes the launcher.
        activity.binding.vp.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View start = activity.currentPageView.findViewById(R.id.startTV);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, activity.currentPageView.findViewById(R.id.linearLayout).getVisibility());
        start.performClick();
        assertEquals(FrontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadAddsMenuEntriesAndSavedItemsAndReadsTheEdition() throws Exception {
        ContentItem saved = new ContentItem();
        saved.title = "Saved";
        saved.page = "LIBS_TWO";
        saved.url = "saved.txt";
        // One stored entry is in key-->value form separated by semicolons, and the other is
        // "broken"; the load must still produce the Cups channel, with YEARS "2021_2022" split
        // into "2021" and "2022".
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
                .putString("menuEntries", new com.google.gson.Gson().toJson(Arrays.asList(
                        "P-->30;NAME-->Cups;ID-->cups;PATH-->cups/;YEARS-->2021_2022", "broken")))
                .putString("savedItems", new com.google.gson.Gson().toJson(Arrays.asList(saved))).commit();
        // These three preferences must come through as the premium flag, the background URL, the
        // "zoom" transition in `lastUrl`, and a title with " (PRO)" appended.
        prefs.setTitle("full_edition");
        prefs.setBackground("http://host/bg/pitch.webp");
        prefs.setAnimation("zoom");
        IntroActivity activity = launch();
        ChannelInfo cups = null, savedChannel = null;
        for (ChannelInfo c : AppState.menuItems) {
            if (c.name.equals("Cups")) cups = c;
            if (c.name.equals("Saved")) savedChannel = c;
        }
        assertEquals("cups", cups.id);
        assertEquals("cups/", cups.path);
        assertEquals(Arrays.asList("2021", "2022"), cups.tags);
        // The saved item becomes a channel with sequence 6 that keeps its page key.
        assertEquals(6, savedChannel.sequence);
        assertEquals("LIBS_TWO", savedChannel.page);
        assertTrue(AppState.isPremium);
        assertEquals("http://host/bg/pitch.webp", AppState.backgroundUrl);
        assertEquals("zoom", AppState.lastUrl);
        assertEquals(activity.getString(R.string.app_name) + " (PRO)", activity.binding.titleText.getText().toString());
    }

    @Test
    public void introOffGoesStraightHome() throws Exception {
        // With the intro turned off, the launcher shows no pages: it finishes and starts
        // `FrontActivity` directly.
        prefs.setIntroSliderEnabled(false);
        IntroActivity activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(FrontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipGoesHome() throws Exception {
        IntroActivity activity = launch();
        activity.binding.skipIntroTV.performClick();
        assertEquals(FrontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introSwitchTogglesThePreferenceAndShowsItsDialog() throws Exception {
        IntroActivity activity = launch();
        // One click turns the preference off and opens a dialog whose positive button goes home; a
        // second click turns it back on.
        activity.binding.enableIntroSwitch.performClick();
        assertFalse(prefs.isIntroSliderEnabled());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.intro_slider_disabled), message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FrontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.enableIntroSwitch.performClick();
        assertTrue(prefs.isIntroSliderEnabled());
    }
}
