/*
 * Robolectric tests of how MenuClickHandler routes each menu page from a FrontActivity home
 * screen. start() clears the menu items and the selected item, sets the free edition, and builds a
 * fresh home. pick() sends a channel through onItemClick with a dismiss callback and returns the
 * intent that the pick started, or null if none. list() finds the ListView inside a dialog, and
 * PlaylistsActivityTest reuses it. The tests check that the shortcut menu lists the right entries
 * and that each page opens its expected screen, message, key list or side effect.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.FrontActivityTest.channel;
import static info.belnolor.realmadrid.IntroActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.article.download.AbstractVideoListView.ChannelInfo;
import app.article.download.MenuClickHandler;
import app.model.Lesson;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.CompilerActivity;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.FrontChannelActivity;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.TopicActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The quick-shortcuts menu: the home's shortcut card opens it; each page opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickShortcutsTest {
    /**
     * Rebuilt before each test. Every pick starts its activities from it.
     */
    private FrontActivity home;
    /**
     * Set only by the dismiss callback passed to onItemClick, so pick() can tell the handler
     * closed the menu.
     */
    private boolean dismissed;

    @Before
    public void start() {
        // An empty menu, so home builds with no menu channels unless a test supplies some and
        // rebuilds it.
        AppState.menuItems = new ArrayList<>();
        AppState.isPremium = false;
        AppState.selectedItem = null;
        home = Robolectric.buildActivity(FrontActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent pick(String page) {
        dismissed = false;
        // Channel id 50 carries the page name as both its title and its page.
        new MenuClickHandler(home).onItemClick(() -> dismissed = true, channel(50, page, page), 0);
        assertTrue(dismissed);
        assertEquals(page, AppState.selectedItem.page);
        // getNextStartedActivity consumes the intent, so the next pick sees only what it started
        // itself.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * A depth-first search in pre-order that returns the first ListView found, or null when the
     * tree has none.
     */
    static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void clearState() {
        new IntroActivityTest().clearState();
    }

    @Test
    public void shortcutCardOpensTheMenuAndAPickOpensItsScreen() {
        // The menu is read when home is created, which is why home is rebuilt here. The shortcut
        // card's list leaves out the SHORTCUT entry itself, giving "2023" and "Settings".
        AppState.menuItems = new ArrayList<>(Arrays.asList(channel(1, "2023", "Y_2023"),
                channel(38, "Shortcuts", "SHORTCUT"), channel(40, "Settings", "SETTINGS")));
        home = Robolectric.buildActivity(FrontActivity.class).setup().get();
        FrontActivityTest.page(home, 0).findViewById(R.id.cardTwo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = list(dialog.getWindow().getDecorView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) titles.add((String) items.getAdapter().getItem(i));
        assertEquals(Arrays.asList("2023", "Settings"), titles);
        // Picks by index, so the test does not depend on where Settings sits. The pick must
        // dismiss the dialog and start SettingsActivity.
        items.performItemClick(null, titles.indexOf("Settings"), 0);
        assertFalse(dialog.isShowing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagesOpenTheirScreensWithTheirKeys() {
        // Each case is {page, expected activity, number of copies of the page in _KEY}. The
        // VIDEOS_* pages carry two copies and the others carry one.
        Object[][] cases = {{"SETTINGS", SettingsActivity.class, 1}, {"ANIMATIONS", AnimationsActivity.class, 1},
                {"NOTE", ListingActivity.class, 1}, {"FAQ", ListingActivity.class, 1},
                {"COMPILER", CompilerActivity.class, 1}, {"UPGRADE", UpgradeActivity.class, 1},
                {"VIDEOS_TWO", FrontChannelActivity.class, 2}, {"VIDEOS_NINE", FrontChannelActivity.class, 2},
                {"VIDEOS_TWENTY", FrontChannelActivity.class, 2}};
        for (Object[] c : cases) {
            Intent next = pick((String) c[0]);
            assertEquals(c[0].toString(), ((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            List<String> keys = new ArrayList<>();
            // Builds the expected key list: for example, VIDEOS_TWO gives [VIDEOS_TWO,
            // VIDEOS_TWO].
            for (int i = 0; i < (int) c[2]; i++) keys.add((String) c[0]);
            assertEquals(keys, next.getStringArrayListExtra("_KEY"));
        }
    }

    @Test
    public void pagesOpenTheirMessages() {
        // Each page opens MessageActivity, with _TITLE taken from the paired string resource.
        Object[][] cases = {{"EDITION", R.string.free_edition}, {"ACTIVATE", R.string.activate_manually},
                {"BOOKMARK", R.string.favorites_header}, {"RATE", R.string.rate_us}, {"UPDATE", R.string.update},
                {"ABOUT", R.string.about_us_header}, {"CONTACT", R.string.contact_us_header},
                {"REQUEST_APP", R.string.app_request_header}, {"PRIVACY", R.string.privacy},
                {"YOUTUBE_APP", R.string.optimize_loading}, {"RESTART", R.string.restart}};
        for (Object[] c : cases) {
            Intent next = pick((String) c[0]);
            assertEquals(c[0].toString(), MessageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(home.getString((int) c[1]), next.getStringExtra("_TITLE"));
        }
        // Only RESTART is checked for an _ACTION extra. EDITION's title switches to full_edition
        // once isPremium is true.
        assertEquals("RESTART", pick("RESTART").getStringExtra("_ACTION"));
        AppState.isPremium = true;
        assertEquals(home.getString(R.string.full_edition), pick("EDITION").getStringExtra("_TITLE"));
    }

    @Test
    public void bookmarkOpensTheStoredReadingList() {
        // A stored page descriptor must come back as the first pendingItems entry when BOOKMARK is
        // picked.
        Lesson lesson = new Lesson();
        lesson.title = "Stored";
        new AppPreferences(home).setPageDescriptors(Arrays.asList(lesson));
        Intent next = pick("BOOKMARK");
        assertEquals(ListingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("BOOKMARK"), next.getStringArrayListExtra("_KEY"));
        assertEquals("Stored", AppState.pendingItems.get(0).title);
    }

    @Test
    public void otherPagesOpenTheStoreCloseNothingExitOrLoadTheirLessons() throws Exception {
        // OUR_APPS opens a market search URI. CHANNELS starts nothing and leaves home running.
        assertEquals("market://search?q=pub:Example Publisher", pick("OUR_APPS").getData().toString());
        assertNull(pick("CHANNELS"));
        assertFalse(home.isFinishing());
        // EXIT also starts nothing but finishes home.
        assertNull(pick("EXIT"));
        assertTrue(home.isFinishing());
        ChannelInfo articles = null;
        // Picks the visible channel whose page is "ONE". If several match, the last one wins.
        for (ChannelInfo c : home.buildVisibleChannels()) if (c.page.equals("ONE")) articles = c;
        new MenuClickHandler(home).onItemClick(() -> { }, articles, 0);
        assertEquals("ONE", AppState.currentMode);
        // The topic screen starts after the lessons load, so the test waits with
        // peekNextStartedActivity, which does not consume the intent, and then takes it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), next.getComponent().getClassName());
        // The lesson channel passes its page twice in _KEY, and the loaded lessons fill
        // videoItems.
        assertEquals(Arrays.asList("ONE", "ONE"), next.getStringArrayListExtra("_KEY"));
        assertFalse(AppState.videoItems.isEmpty());
    }
}
