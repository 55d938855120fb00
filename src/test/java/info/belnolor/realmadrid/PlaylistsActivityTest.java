/*
 * Robolectric tests that drive PlaylistsActivity through the static AppState it reads when it is
 * created. Each test fills AppState.selectedItems with items(), builds the screen with open(), and
 * reads the titles of the visible cards with shown(). Before each test, reset() puts the app in
 * the free edition, in category mode, on channel 31. The cleanup after each test is shared with
 * IntroActivityTest. tap() clicks a card and returns the dialog that the click opens. Together the
 * tests cover how cards are grouped, theme mode, search, app backgrounds, the library and paging.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.FrontActivityTest.channel;
import static info.belnolor.realmadrid.IntroActivityTest.await;
import static info.belnolor.realmadrid.IntroActivityTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.article.download.AbstractVideoListView.LetterItemHolder;
import app.model.Video;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import info.belnolor.realmadrid.view.activities.PlaylistsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The playlists grid: cards, app backgrounds, the library, search and paging. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistsActivityTest {
    /**
     * Bound to the Robolectric application, so it reads the same stored background and bookmarks
     * that the activity writes.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void reset() {
        // Tests that need theme mode set isEnabled to false themselves. Here it starts as true,
        // which gives the category grid.
        AppState.isPremium = false;
        AppState.isEnabled = true;
        AppState.userName = "";
        AppState.currentMode = "CATEGORY";
        AppState.selectedItem = channel(31, "Playlists", "CATEGORY");
    }

    /**
     * Takes (category, path) pairs, so the argument count must be even. The title comes from the
     * pair's even index: items("1.Goals","goals","Finals","finals","1.Goals","goals2") gives
     * "Video 0", "Video 2" and "Video 4".
     */
    private static void items(String... categoryAndPath) {
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < categoryAndPath.length; i += 2) {
            Video video = new Video();
            video.title = "Video " + i;
            video.category = categoryAndPath[i];
            video.path = categoryAndPath[i + 1];
            videos.add(video);
        }
        // Replaces the list the activity reads when it is created, so call this before open().
        AppState.selectedItems = videos;
    }

    private static PlaylistsActivity open() {
        PlaylistsActivity activity = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        // setup() takes the activity through create, start and resume. idle() then runs the
        // main-looper work those steps posted, so the cards are bound before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> shown(PlaylistsActivity activity) {
        List<String> names = new ArrayList<>();
        // Only containers that are VISIBLE count, so empty slots on a partly filled page are left
        // out. Names come back in card order.
        for (LetterItemHolder holder : activity.cardViews) {
            if (holder.container.getVisibility() == View.VISIBLE) names.add(holder.title.getText().toString());
        }
        return names;
    }

    private static AlertDialog tap(PlaylistsActivity activity, int card) throws InterruptedException {
        // The condition in await compares against the dialog captured here, so a dialog left open
        // by an earlier tap cannot satisfy it.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.cardViews.get(card).container.performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void clearState() {
        // Runs IntroActivityTest's @After method on a new instance, so the same cleanup follows
        // these tests.
        new IntroActivityTest().clearState();
    }

    @Test
    public void cardsAreTheSelectedItemsCategoriesOrThemeItems() {
        // The two "Goals" pairs fold into one card, which leaves three cards. The "X:5." prefix is
        // removed from the title, and its 5 is kept as the third playlist's LATEST count.
        items("Goals", "goals", "X:5.Classics", "classics", "Finals", "finals", "Goals", "goals2");
        PlaylistsActivity activity = open();
        assertEquals(List.of("Finals", "Goals", "Classics"), shown(activity));
        assertEquals("5", activity.playlists.get(2).counts.get("LATEST"));
        // A playlist's url is its path plus ".txt": "finals" becomes "finals.txt".
        assertEquals("finals.txt", activity.playlists.get(0).url);
        assertEquals(activity.getString(R.string.must_watch), activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.searchButton.getVisibility());

        // In theme mode the cards are the single videos whose category equals themeName, titled by
        // the video. That is why "Finals" (index 2) is dropped. The header shows the theme without
        // its "1." prefix, and search is offered.
        AppState.isEnabled = false;
        AppState.themeName = "1.Goals";
        items("1.Goals", "goals", "Finals", "finals", "1.Goals", "goals2");
        PlaylistsActivity theme = open();
        assertEquals(List.of("Video 0", "Video 4"), shown(theme));
        assertEquals("Goals", theme.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, theme.binding.searchButton.getVisibility());
    }

    @Test
    public void cardTapOpensItsPlaylistAndSearchPicksOne() throws Exception {
        AppState.isEnabled = false;
        AppState.themeName = "Cups";
        items("Cups", "finals", "Cups", "goals");
        PlaylistsActivity activity = open();
        // Card 1 is the "goals" video, so the subtitle URL becomes baseUrl +
        // "playlists/goals.txt".
        offline(() -> activity.cardViews.get(1).container.performClick());
        assertEquals(MenuFactory.baseUrl + "playlists/goals.txt", AppState.currentSubtitle);
        activity.binding.searchButton.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        // The search dialog lists the two theme videos. Picking row 0 selects the "finals" video
        // and stores its title as sessionToken.
        ListView list = QuickShortcutsTest.list(search.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getCount());
        offline(() -> list.performItemClick(null, 0, 0));
        assertEquals(MenuFactory.baseUrl + "playlists/finals.txt", AppState.currentSubtitle);
        assertEquals("Video 0", AppState.sessionToken);
    }

    @Test
    public void appBackgroundIsAppliedForTheFullEditionOnlyAndPreviewedForAll() throws Exception {
        // With userName set to "bg", tapping a card opens the apply-background prompt checked
        // below. backgroundUrl starts empty so later changes can be seen.
        AppState.userName = "bg";
        AppState.backgroundUrl = "";
        items("Stadium", "stadium", "Pitch", "pitch");
        PlaylistsActivity activity = open();
        AlertDialog dialog = tap(activity, 1);
        assertEquals(activity.getString(R.string.apply_bg_prompt),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // In the free edition the positive button opens UpgradeActivity and stores no background.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpgradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs.getBackground());

        dialog = tap(activity, 1);
        // The negative button only shows bg_applied_msg, and the background URL stays empty.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.bg_applied_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("", AppState.backgroundUrl);

        AppState.isPremium = true;
        tap(activity, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In the full edition, applying card 1 builds a URL from its path "pitch" (ending
        // "/bg/pitch.webp") and also saves it to preferences.
        assertTrue(AppState.backgroundUrl.endsWith("/bg/pitch.webp"));
        assertEquals(AppState.backgroundUrl, prefs.getBackground());
    }

    @Test
    public void libraryOffersAddThenRemove() throws Exception {
        // A channel whose page is LIBS_TWO turns a card tap into a library add/remove dialog.
        AppState.selectedItem = channel(7, "Courses", "LIBS_TWO");
        items("Basics", "basics", "Advanced", "advanced");
        PlaylistsActivity activity = open();
        AlertDialog dialog = tap(activity, 1);
        assertEquals(activity.getString(R.string.add), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The stored bookmark list is polled with await rather than read once.
        await(() -> prefs.getBookmarks2().size() == 1);
        // Card 1 maps to path "basics", so its key is siteUrl + "basics.txt".
        assertEquals(MenuFactory.siteUrl + "basics.txt", prefs.getBookmarks2().get(0).key);

        dialog = tap(activity, 1);
        // The same card, once added, offers remove instead.
        assertEquals(activity.getString(R.string.remove), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> prefs.getBookmarks2().isEmpty());
    }

    @Test
    public void pagingShowsEveryCardOnceAndBackStepsAPage() {
        // Each case is {card count, expected pages}: 6→1, 7→2, 12→2, 13→3, which matches six cards
        // per page.
        int[][] cases = {{6, 1}, {7, 2}, {12, 2}, {13, 3}};
        for (int[] c : cases) {
            String[] categories = new String[2 * c[0]];
            for (int i = 0; i < c[0]; i++) {
                // Zero-padded names (C00 to C12) keep each category distinct.
                categories[2 * i] = String.format("C%02d", i);
                categories[2 * i + 1] = "p" + i;
            }
            items(categories);
            PlaylistsActivity activity = open();
            int pages = 1, cards = shown(activity).size();
            // Follows "next" until it is hidden. Every page must show cards, and the total across
            // pages must equal the card count, so no card is skipped or repeated.
            while (activity.binding.nextButton.getVisibility() == View.VISIBLE) {
                activity.binding.nextButton.performClick();
                assertTrue(shown(activity).size() > 0);
                cards += shown(activity).size();
                pages++;
            }
            assertEquals("cards: " + c[0], c[1], pages);
            assertEquals(c[0], cards);
            if (pages > 1) {
                // currentPage is zero-based, so the last page is pages-1. Back moves to pages-2,
                // and "next" becomes visible again.
                activity.onBackPressed();
                assertEquals(pages - 2, activity.currentPage);
                assertEquals(View.VISIBLE, activity.binding.nextButton.getVisibility());
            }
        }
        // On a screen with a single page in theme mode, back leaves theme mode by setting
        // isEnabled back to true, and the activity finishes.
        AppState.isEnabled = false;
        PlaylistsActivity activity = open();
        activity.onBackPressed();
        assertTrue(AppState.isEnabled);
        assertTrue(activity.isFinishing());
    }
}
