/*
 * Checks how the home screen opens a channel. Tapping a card or picking a quick shortcut downloads
 * the channel's index from a local ContentServer, stores its videos in AppPreferences under the
 * current mode and year, records a cache entry with an expiry, and then starts the matching
 * screen. Each test starts the server with port 0 and points the content.host property at its url.
 * AppState's statics are cleared first because the screens read and write them. Downloads finish
 * off the main thread, so until and next poll the main looper for up to ten seconds.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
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

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.article.download.AbstractVideoListView;
import app.article.download.AbstractVideoListView.ChannelInfo;
import app.article.download.MenuClickHandler;
import app.model.CachedItem;
import app.model.Video;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import contenthost.ContentServer;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.TopicActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/**
 * Opening a channel: its index downloaded from the content stand-in, stored per mode and
 * year, cached with its refresh time, and the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChannelTest {
    /**
     * One server per test, stopped in stop().
     */
    private ContentServer server;
    /**
     * Reads the same preferences the screens write, through the application context.
     */
    private AppPreferences prefs;

    @Before
    public void start() throws IOException {
        // The relative stub folder resolves against the JVM's working directory.
        server = ContentServer.start(0, new File("../../stubs/content"));
        // Screens read content.host to know where to download from. stop() clears it so no other
        // test reaches a stopped server.
        System.setProperty("content.host", server.url());
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        AppState.isPremium = false;
        // Clears the shared state the channel code reads: no selected item, no cached entries
        // (null rather than empty), no title, and empty menu and recent lists.
        AppState.selectedItem = null;
        AppState.categoryItems = null;
        AppState.currentTitle = "";
        AppState.menuItems = new ArrayList<>();
        AppState.recentFiles = new ArrayList<>();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("content.host");
    }

    /** Runs the main looper until done holds (the downloads run on threads), for at most 10 s. */
    static void until(BooleanSupplier done) {
        RuntimeMXBean jvm = ManagementFactory.getRuntimeMXBean();
        boolean held = false;
        // done is checked at the start of every round, including the one where the time runs out,
        // so a result that arrives during the last idle still counts. held keeps that last answer
        // for the assertion.
        for (long end = jvm.getUptime() + 10_000; !(held = done.getAsBoolean()) && jvm.getUptime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Yields between idles so the download threads get a chance to run.
            Thread.yield();
        }
        assertTrue(held);
    }

    static Intent next(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda stores the first non-null one
        // in the array instead of asking twice.
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the AppCompat alert title view, so the latest dialog must be an AppCompat
        // AlertDialog that has a title.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static FrontActivity home() {
        // Only create, start and resume are run, without the visible step.
        return Robolectric.buildActivity(FrontActivity.class).create().start().resume().get();
    }

    /** Taps the home screen's card of that name, on the page of cards that shows it. */
    private static void tap(FrontActivity home, String card) {
        // page runs up to getPageCount inclusive. Each pass builds that page through a new
        // CardPagerAdapter, then scans getCards for the title and clicks the first match. If no
        // page shows the card, nothing is clicked and the next wait fails.
        for (int page = 0; page <= home.getPageCount(); page++) {
            home.new CardPagerAdapter(home).createContentItem(home.getLayoutInflater(), new FrameLayout(home), page);
            for (AbstractVideoListView.ItemViewHolder holder : home.getCards()) {
                if (holder.title.getText().toString().equals(card)) {
                    holder.layout.performClick();
                    return;
                }
            }
        }
    }

    private static Video video(String id, String value) {
        // The id doubles as the title, and value holds a year-month-day date that the grouping
        // tests read.
        Video video = new Video();
        video.videoId = id;
        video.title = id;
        video.value = value;
        return video;
    }

    @Test
    public void yearCardDownloadsItsIndexStoresItAndOpensTheVideos() {
        FrontActivity home = home();
        tap(home, "2023");
        Intent videos = next(home);
        assertEquals(VideosActivity.class.getName(), videos.getComponent().getClassName());
        // The key names the mode and the year tapped.
        assertEquals(Arrays.asList("VIDEOS_ONE", "Y_2023"), videos.getStringArrayListExtra("_KEY"));
        // The stub index for 2023 yields five videos in the first mode's 2023 list.
        assertEquals(5, prefs.getVideosOne2023().size());
        // cached with its refresh time: the file's time and 14 days
        CachedItem cached = prefs.getPageGroups().get(0);
        // The cache entry keeps the index URL and an expiry in milliseconds.
        assertTrue(cached.url.endsWith("/videos/2023.txt"));
        // 13 days is 1,123,200,000 ms, a day below the 14 added to the file's time, so a file time
        // a little in the past still passes.
        assertTrue(cached.time > System.currentTimeMillis() + 13L * 24 * 3600 * 1000);
    }

    @Test
    public void freshCachedIndexOpensAtOnceAndStaleOneDownloadsAgain() {
        FrontActivity home = home();
        tap(home, "2023");
        // The first tap downloads the index. Waiting for its screen ensures the cache entry exists
        // before the second tap.
        next(home);
        tap(home, "2023");
        // no download: the screen starts within the tap
        assertEquals(VideosActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Moving the expiry to one millisecond ago makes the entry stale.
        AppState.categoryItems.get(0).time = System.currentTimeMillis() - 1;
        tap(home, "2023");
        // Right after the stale tap nothing has started yet: the download runs first, and next
        // then waits for the screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(VideosActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void playlistAndLessonIndexesOpenTheirScreens() {
        FrontActivity home = home();
        tap(home, "Playlists");
        Intent playlists = next(home);
        assertEquals(PlaylistsActivity.class.getName(), playlists.getComponent().getClassName());
        // The stub playlist index holds three items, which land in AppState.selectedItems, and the
        // mode becomes CATEGORY.
        assertEquals(3, AppState.selectedItems.size());
        assertEquals("CATEGORY", AppState.currentMode);
        // a lesson index (LIB pages) opens the topics
        ChannelInfo lessons = new ChannelInfo(1, "Articles", 0, "LIBS_TWO", "articles", 0, new ArrayList<>(),
                new HashMap<>(), "", "articlesarticles__fr.txt");
        // No card is tapped here: the hand-built channel goes straight to openChannel, which
        // downloads the index, fills AppState.videoItems and starts TopicActivity.
        home.openChannel(lessons, false);
        Intent topics = next(home);
        assertEquals(TopicActivity.class.getName(), topics.getComponent().getClassName());
        assertTrue(AppState.videoItems.size() > 0);
    }

    /** Picks the visible channel of that name in the quick-shortcuts menu. */
    static void pick(FrontActivity home, String name) {
        for (ChannelInfo channel : home.buildVisibleChannels()) {
            // Acts as a menu click: an empty callback and position 0. Every visible channel with
            // that name is picked, and a name that is not visible picks nothing.
            if (channel.name.equals(name)) new MenuClickHandler(home).onItemClick(() -> { }, channel, 0);
        }
    }

    @Test
    public void quickShortcutsOpenYearsAndPlaylistsAsTheCardsDo() {
        FrontActivity home = home();
        // With mode ONE set, picking 2023 gives the same key and the same stored list as tapping
        // the 2023 card.
        AppState.currentMode = "ONE";
        pick(home, "2023");
        Intent videos = next(home);
        assertEquals(VideosActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals(Arrays.asList("VIDEOS_ONE", "Y_2023"), videos.getStringArrayListExtra("_KEY"));
        assertEquals(5, prefs.getVideosOne2023().size());

        pick(home, "Playlists");
        // The started intent builds the playlists screen, which shows three playlists under the
        // must_watch title. The backgrounds pick opens the same screen under its own title.
        PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class, next(home)).setup().get();
        assertEquals(3, playlists.playlists.size());
        assertEquals(home.getString(R.string.must_watch), playlists.binding.titleText.getText().toString());
        pick(home, home.getString(R.string.app_backgrounds));
        PlaylistsActivity backgrounds = Robolectric.buildActivity(PlaylistsActivity.class, next(home)).setup().get();
        assertEquals(3, backgrounds.playlists.size());
        assertEquals(home.getString(R.string.app_backgrounds), backgrounds.binding.titleText.getText().toString());
    }

    @Test
    public void missingIndexOffersJustOpenAndNoNetworkSaysSo() {
        FrontActivity home = home();
        // The stub content has no 2019 index. A no_content dialog offers just_open on its negative
        // button, which opens the videos screen anyway with Y_2019 as the second key.
        tap(home, "2019");
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.no_content_title), dialogTitle());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.just_open), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent videos = next(home);
        assertEquals(VideosActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("Y_2019", videos.getStringArrayListExtra("_KEY").get(1));

        // Pointing content.host at port 1 on the local address makes the 2021 download fail.
        System.setProperty("content.host", "http://127.0.0.1:1");
        tap(home, "2021");
        // The wait compares against the first dialog so it cannot pass on that dialog; the new one
        // must carry the no_internet title.
        until(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(home.getString(R.string.no_internet_title), dialogTitle());
    }

    @Test
    public void eachModeKeepsItsYearsMerging2023AndReplacingTheOthers() {
        AbstractVideoListView screen = home();
        Video a = video("a", "2022-01-02"), b = video("b", "2022-02-03"), c = video("c", "2023-03-04");
        AppState.currentMode = "VIDEOS_TWENTY";
        // a title built at run time, as read back from an intent
        AppState.currentTitle = new String("Y_2022");
        // In mode VIDEOS_TWENTY, two dispatches for 2022 leave just b: the second replaces the
        // first. The other mode's 2022 list stays empty.
        screen.dispatchVideos(new ArrayList<>(Arrays.asList(a)), false);
        screen.dispatchVideos(new ArrayList<>(Arrays.asList(b)), false);
        assertEquals(Arrays.asList(b), prefs.getVideosTwenty2022());
        assertTrue(prefs.getVideosNineteen2022().isEmpty());
        AppState.currentTitle = "Y_2023";
        // For 2023 the lists merge: [a] followed by [a, b] leaves a, b with no repeated a.
        screen.dispatchVideos(new ArrayList<>(Arrays.asList(a)), false);
        screen.dispatchVideos(new ArrayList<>(Arrays.asList(a, b)), false);
        // a refresh merges into 2023 whatever the year
        AppState.currentTitle = "Y_2019";
        // Passing true with title Y_2019 still merges c into 2023, giving a, b, c.
        screen.dispatchVideos(new ArrayList<>(Arrays.asList(c)), true);
        assertEquals(Arrays.asList(a, b, c), prefs.getVideosTwenty2023());
        // collectVideos returns the mode's stored years, here 2023's a, b, c followed by 2022's b.
        assertEquals(Arrays.asList(a, b, c, b), screen.collectVideos());
    }

    @Test
    public void yearsAreGroupedByMonthFromTheirOwnList() {
        AbstractVideoListView screen = home();
        AppState.currentMode = "VIDEOS_TEN";
        prefs.setVideosTen2006(new ArrayList<>(Arrays.asList(video("old", "2006-05-01"))));
        prefs.setVideosTen2007(new ArrayList<>(Arrays.asList(video("a", "2007-01-02"), video("b", "2007-03-04"),
                video("c", "2007-01-20"))));
        // Groups the 2007 list by month of value: a (2007-01-02) and c (2007-01-20) share January
        // and b is March. That makes two groups with [a, c] first, while 2006 gives one group.
        List<List<Video>> groups = new ArrayList<>(screen.groupVideosByType("Y_2007").values());
        assertEquals(2, groups.size());
        assertEquals("[a, c]", groups.get(0).toString());
        assertEquals(1, screen.groupVideosByType("Y_2006").size());
    }
}
