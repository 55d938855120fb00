/*
 * Tests `FrontChannelActivity`, the grid opened from a channel: year cards built from a menu
 * entry's tags, paging with the next label `firstLabel`, stepping back a page, and the category
 * flow from sections to seasons to `VideosActivity`. `open` puts a single "Cups" entry with the
 * given page key into `AppState.menuItems` and passes the key twice in `_KEY`. `store` writes
 * lists into the "app_prefs" preferences before the activity reads them. `pageIndex` is reset only
 * before each test, so a second `open` in the same test sees whatever value the first one left.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.FrontActivityTest.channel;
import static info.belnolor.realmadrid.IntroActivityTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import app.article.download.AbstractVideoListView.ChannelInfo;
import app.article.download.AbstractVideoListView.ItemViewHolder;
import app.model.Video;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import info.belnolor.realmadrid.view.activities.FrontChannelActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

/** The channel grid: year cards, category sections and seasons, paging and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrontChannelActivityTest {
    @Before
    public void reset() {
        AppState.menuItems = new ArrayList<>();
        AppState.isPremium = false;
        AppState.selectedItem = null;
        AppState.pageIndex = 0;
    }

    private FrontChannelActivity open(String page, int years) {
        ChannelInfo menu = channel(30, "Cups", page);
        // The tags count down from 2023, and the first is then replaced: `years` = 3 gives
        // "2023-2024", "2022", "2021".
        for (int i = 0; i < years; i++) menu.tags.add(String.valueOf(2023 - i));
        if (years > 0) menu.tags.set(0, "2023-2024");
        AppState.menuItems = new ArrayList<>(Arrays.asList(menu));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrontChannelActivity.class)
                .putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList(page, page)));
        FrontChannelActivity activity = Robolectric.buildActivity(FrontChannelActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A stored list, written under its preferences key as the app's loaders leave it. */
    private static void store(String key, Object list) {
        // `commit` writes synchronously, so the activity opened next already reads the list.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
                .putString(key, new com.google.gson.Gson().toJson(list)).commit();
    }

    private static int visibleCards(FrontChannelActivity activity) {
        int n = 0;
        // Counts only the card layouts set to VISIBLE, as the shown cards on the current page.
        for (ItemViewHolder holder : activity.cardViews) if (holder.layout.getVisibility() == View.VISIBLE) n++;
        return n;
    }

    @After
    public void clearState() {
        new IntroActivityTest().clearState();
    }

    @Test
    public void yearCardsFromTheMenuTagsOpenTheirYear() throws Exception {
        FrontChannelActivity activity = open("VIDEOS_NINE", 3);
        // Opening the grid sets `currentMode` to the page key, and three cards fit on one page, so
        // the next label stays hidden.
        assertEquals("VIDEOS_NINE", AppState.currentMode);
        assertEquals(3, visibleCards(activity));
        assertEquals("2023-2024", activity.cardViews.get(0).title.getText().toString());
        assertEquals("2021", activity.cardViews.get(2).title.getText().toString());
        assertEquals(View.GONE, activity.binding.firstLabel.getVisibility());
        offline(() -> activity.cardViews.get(0).layout.performClick());
        assertEquals("2023-2024", AppState.selectedItem.name);
        // The selected item keeps the full tag "2023-2024", but the expected address uses "2023"
        // as the file name.
        assertEquals(MenuFactory.baseUrl + "videos/2023.txt", AppState.currentSubtitle);
    }

    @Test
    public void pagingReachesTheLastCardWithNoEmptyPageAndBackStepsAPage() {
        // Each pair is {cards, expected pages}: the loop clicks next while it shows, checks that
        // no page is empty, and sums the cards shown until the total matches, e.g. 13 cards give
        // pages of 6, 6 and 1.
        int[][] cases = {{6, 1}, {7, 2}, {12, 2}, {13, 3}, {18, 3}};
        for (int[] c : cases) {
            FrontChannelActivity activity = open("VIDEOS_TWO", c[0]);
            int pages = 1, shown = visibleCards(activity);
            while (activity.binding.firstLabel.getVisibility() == View.VISIBLE) {
                activity.binding.firstLabel.performClick();
                assertTrue(visibleCards(activity) > 0);
                shown += visibleCards(activity);
                pages++;
            }
            assertEquals("cards: " + c[0], c[1], pages);
            assertEquals(c[0], shown);
            // Back from the last page steps one page back, to index `pages` − 2, and only finishes
            // when there was a single page: 13 cards give current page 1, and 6 cards give 0 and a
            // finished activity.
            activity.onBackPressed();
            assertEquals(Math.max(0, c[1] - 2), activity.currentPage);
            assertEquals(c[1] == 1, activity.isFinishing());
        }
        // With 7 cards, back from page 1 shows page 0 with next visible and the previous label
        // `secondLabel` hidden; a second back finishes the activity, leaving `pageIndex` at 1.
        FrontChannelActivity activity = open("VIDEOS_TWO", 7);
        activity.binding.firstLabel.performClick();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.firstLabel.getVisibility());
        assertEquals(View.GONE, activity.binding.secondLabel.getVisibility());
        activity.onBackPressed();
        assertEquals(1, AppState.pageIndex);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categorySectionsOpenTheirSeasonsWhichOpenTheirVideos() {
        // Three section names are stored, but only two are shown as cards, with "Cups" first.
        store("sections", Arrays.asList("2022 Final", "Cups", "Leagues"));
        FrontChannelActivity sections = open("CATEGORY", 0);
        assertEquals(2, visibleCards(sections));
        assertEquals("Cups", sections.cardViews.get(0).title.getText().toString());
        sections.cardViews.get(0).layout.performClick();
        // A section tap records `pageIndex` 2 and the section name as `searchQuery`, then opens
        // this same activity again.
        assertEquals(2, AppState.pageIndex);
        assertEquals("Cups", AppState.searchQuery);
        Intent next = shadowOf(sections).getNextStartedActivity();
        assertEquals(FrontChannelActivity.class.getName(), next.getComponent().getClassName());

        store("pageTitles", Arrays.asList("leagues [1]", "cups [2]"));
        ArrayList<Video> videos = new ArrayList<>();
        for (String season : new String[]{"2021-2022", "2022-2023", "2021-2022"}) {
            Video video = new Video();
            video.category = season;
            videos.add(video);
        }
        store("categoryTwo", videos);
        // This second open runs with `pageIndex` still 2 from that tap and with the season lists
        // now stored.
        FrontChannelActivity seasons = open("CATEGORY", 0);
        // Three videos carry two distinct seasons, so there are two cards, with "2021-2022" first.
        assertEquals(2, visibleCards(seasons));
        assertEquals("2021-2022", seasons.cardViews.get(0).title.getText().toString());
        seasons.cardViews.get(0).layout.performClick();
        // The tap queues the two videos of season "2021-2022" and opens `VideosActivity` with the
        // category key twice.
        assertEquals(2, AppState.downloadQueue.size());
        next = shadowOf(seasons).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("CATEGORY", "CATEGORY"), next.getStringArrayListExtra("_KEY"));
    }
}
