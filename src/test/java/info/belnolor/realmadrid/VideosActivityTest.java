/*
 * Drives the videos screen against a local ContentServer, with five videos of one channel year
 * seeded in AppPreferences and AppState set as opening that year's card would. Helpers from
 * OpenChannelTest (until, next, pick, dialogTitle) do the waiting and intent handling; open here
 * waits until the video map is loaded, posted page switches have run and the current page's row
 * list has an adapter. activity.pages lists the latest page first, then one page per month with
 * videos, and pager pages hold the row list mDiscView and grid mRv looked up by id. The tests
 * cover playlists, the empty-list reload prompt, drawer and tabs, the remembered page, fetching
 * new videos and the grid's library menu.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.OpenChannelTest.dialogTitle;
import static info.belnolor.realmadrid.OpenChannelTest.next;
import static info.belnolor.realmadrid.OpenChannelTest.pick;
import static info.belnolor.realmadrid.OpenChannelTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.article.download.AbstractVideoListView.ChannelInfo;
import app.model.Video;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import contenthost.ContentServer;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/**
 * The videos screen: the stored videos of a channel year in a drawer, tabs and pages of
 * rows; the latest videos, the saved page, the row layouts, the library and the reload prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    private ContentServer server;
    private AppPreferences prefs;

    @Before
    public void start() throws IOException {
        // The relative path resolves against the working directory the tests run in.
        server = ContentServer.start(0, new File("../../stubs/content"));
        System.setProperty("content.host", server.url());
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // as opening the 2023 card of the videos channel leaves them
        AppState.isPremium = false;
        // Mode VIDEOS_ONE and title Y_2023 match the list seeded below; sessionToken starts empty
        // because the fetch test expects the latest page name in it afterwards.
        AppState.currentMode = "VIDEOS_ONE";
        AppState.currentTitle = "Y_2023";
        AppState.sessionToken = "";
        AppState.selectedItem = new ChannelInfo(1, "2023", 0, "Y_2023", "videos", 0, new ArrayList<>(),
                new HashMap<>(), "videos/", "2023.txt");
        // Five videos over four months, two of them in January, give four month pages plus the
        // latest page, five pages in all.
        prefs.setVideosOne2023(new ArrayList<>(Arrays.asList(video("jan1", "2023-01-02"), video("jan2", "2023-01-20"),
                video("mar", "2023-03-04"), video("may", "2023-05-06"), video("aug", "2023-08-09"))));
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("content.host");
    }

    /**
     * value holds the date text that decides which month page the video lands on.
     */
    private static Video video(String id, String value) {
        Video video = new Video();
        video.videoId = id;
        video.title = id;
        video.value = value;
        return video;
    }

    /**
     * _KEY carries the mode and title, the same pair set in AppState.
     */
    private static Intent keys(String... keys) {
        return new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class)
                .putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList(keys)));
    }

    /** The screen once its list is loaded, its posted page switches run and its page's rows shown. */
    private static VideosActivity open(ActivityController<VideosActivity> controller) {
        VideosActivity activity = controller.setup().get();
        until(() -> activity.videosMap != null);
        // Idling for one simulated second runs posts made with a delay, such as the page switch,
        // before the rows are looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> rows(activity, activity.b.viewPager.getCurrentItem()).getAdapter() != null);
        return activity;
    }

    /** The view with that id on a page of the pager. */
    private static <T extends View> T onPage(VideosActivity activity, int page, int id) {
        // Pages are fetched from the adapter by index; a page not yet created gives null, and so
        // does the lookup.
        View view = ((ViewPagerItemAdapter) activity.b.viewPager.getAdapter()).getPage(page);
        return view == null ? null : view.findViewById(id);
    }

    private static RecyclerView rows(VideosActivity activity, int page) {
        return onPage(activity, page, R.id.mDiscView);
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose text matches exactly.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playlistGroupsGetAPageEachAndAMissingPlaylistOpensEmpty() {
        // Cleared so FrontActivity builds its own menu and the picked playlist card sets them
        // anew.
        AppState.selectedItem = null;
        AppState.categoryItems = null;
        FrontActivity home = Robolectric.buildActivity(FrontActivity.class).create().start().resume().get();
        pick(home, "Playlists");
        PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class, next(home)).setup().get();
        // The Finals card opens the playlist screen with the CATEGORY pair as keys.
        for (ChannelInfo card : playlists.playlists) {
            if (card.name.equals("Finals")) playlists.handleCardClick(card);
        }
        Intent open = next(playlists);
        assertEquals(Arrays.asList("CATEGORY", "CATEGORY"), open.getStringArrayListExtra("_KEY"));
        VideosActivity activity = open(Robolectric.buildActivity(VideosActivity.class, open));
        // Its two groups, Match and Ceremony, each get a page, holding two videos and one.
        assertEquals(Arrays.asList("Match", "Ceremony"), activity.pages);
        int[] videos = {2, 1};
        // Pages are visited from last to first, each waited on until its adapter holds the
        // expected count.
        for (int page = 1; page >= 0; page--) {
            // A final copy of the loop variable for the lambda.
            int shown = page;
            activity.b.viewPager.setCurrentItem(shown);
            until(() -> rows(activity, shown).getAdapter() != null && rows(activity, shown).getAdapter().getItemCount() == videos[shown]);
        }

        // a missing playlist opened anyway shows none of the last one's videos, and offers the reload
        playlists.handleCardClick(new ChannelInfo(0, "Missing", 0, "CATEGORY", "Missing", 0, new ArrayList<>(),
                new HashMap<>(), MenuFactory.siteUrl, "missing.txt"));
        // The card click shows an alert; its negative button still starts VideosActivity, which,
        // built from that intent, finds no videos and shows the force-reload prompt.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Robolectric.buildActivity(VideosActivity.class, next(playlists)).setup();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialogTitle().equals(home.getString(R.string.force_reload)));
    }

    @Test
    public void emptyListOffersToReload() {
        // No list was seeded for Y_2021, so the screen shows the force-reload prompt instead of
        // pages; yes finishes it and starts FrontActivity with RELOAD true.
        AppState.currentTitle = "Y_2021";
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2021")).setup().get();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.force_reload), dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(FrontActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("RELOAD", false));
    }

    @Test
    public void showsDrawerTabsAndRowsPerMonth() {
        VideosActivity activity = open(Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2023")));
        // pages[0] is the latest page; four months follow, so five pages and five tabs.
        assertEquals(activity.getString(R.string.latest), activity.pages.get(0));
        assertEquals(5, activity.pages.size());
        ViewGroup tabs = (ViewGroup) activity.b.tabLayout.getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        // the drawer: account header, Home, one item per month, dividers
        RecyclerView drawer = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        assertNotNull(drawer.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header));
        assertNotNull(find(drawer, "Home"));
        // 1 account header + 1 Home + 4 months + 2 dividers = 8 drawer items.
        assertEquals(1 + 1 + 4 + 2, drawer.getAdapter().getItemCount());
        // the first month's page and its rows, newest first
        assertEquals(1, activity.b.viewPager.getCurrentItem());
        assertEquals(2, rows(activity, 1).getAdapter().getItemCount());
        // a drawer item switches the page
        View item = find(drawer, activity.pages.get(3));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // The click climbs to the nearest parent with a listener, the drawer row; afterwards the
        // pager is on page 3 and the header shows that page's name.
        item.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, activity.b.viewPager.getCurrentItem());
        assertEquals(activity.pages.get(3), activity.b.headerText.getText().toString());
    }

    @Test
    public void pageShownLastOpensAgain() {
        ActivityController<VideosActivity> controller = Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2023"));
        VideosActivity activity = open(controller);
        // The selected page is saved by name, read back through getSelectedCategory, and a new
        // screen with the same keys opens on it.
        activity.b.viewPager.setCurrentItem(4);
        controller.pause().stop().destroy();
        VideosActivity again = open(Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2023")));
        assertEquals(4, again.b.viewPager.getCurrentItem());
        assertEquals(activity.pages.get(4), prefs.getSelectedCategory());
    }

    @Test
    public void latestPageFetchesNewVideosIntoThe2023List() {
        VideosActivity activity = open(Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2023")));
        // Page 0 is the latest page, whose fetch button downloads from the server; a success alert
        // follows and the stored list grows from five to seven.
        activity.b.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View fetch = onPage(activity, 0, R.id.mViewLatestBtn);
        assertEquals(View.VISIBLE, fetch.getVisibility());
        fetch.performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(activity.getString(R.string.success), dialogTitle());
        assertEquals(7, prefs.getVideosOne2023().size());
        // yes shows the list again, from its latest page
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming puts the latest page name in sessionToken and starts VideosActivity again.
        assertEquals(activity.getString(R.string.latest), AppState.sessionToken);
        assertEquals(VideosActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void flipShowsTheMonthAsAGridWhoseMenuTogglesTheLibrary() {
        VideosActivity activity = open(Robolectric.buildActivity(VideosActivity.class, keys("VIDEOS_ONE", "Y_2023")));
        // Page 3 is May, with one video, so after the flip the grid lays out a single card.
        until(() -> rows(activity, 2).getAdapter() != null);
        activity.b.viewPager.setCurrentItem(3);
        until(() -> rows(activity, 3).getAdapter() != null);
        // The flip stores display mode 1 and shows the grid mRv on the page.
        activity.b.flipButton.performClick();
        assertEquals(1, prefs.getDisplayMode());
        RecyclerView grid = onPage(activity, 3, R.id.mRv);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid lays out no children until measured and laid out in a box.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals(1, grid.getChildCount());
        View options = grid.getChildAt(0).findViewById(R.id.optionsImg);
        // The options icon toggles library membership: the first tap adds may with a toast, the
        // second removes it.
        options.performClick();
        assertEquals("[may]", prefs.getLibraryList().toString());
        assertEquals(activity.getString(R.string.added_successfully), ShadowToast.getTextOfLatestToast());
        options.performClick();
        assertTrue(prefs.getLibraryList().isEmpty());
        // a tapped video plays: the free edition needs no upgrade in the first videos channel
        View card = find(grid, "may");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // The tap climbs to the card's clickable parent and starts MyPlayerActivity.
        card.performClick();
        assertEquals(MyPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // and again: a list of title cards, the menu on the right
        activity.b.flipButton.performClick();
        // After the second flip the grid is laid out again; its first card's options icon adds may
        // to the library once more.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).findViewById(R.id.optionsImg).performClick();
        assertEquals("[may]", prefs.getLibraryList().toString());
    }
}
