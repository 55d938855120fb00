/*
 * Tests the home screen `FrontActivity` under native graphics: the card pager, a card tap, the
 * grid-colours dialog, the exit confirmation, the edition title and a background loaded from a
 * local `ContentServer`. Before each test, `reset` seeds seven channels out of sequence order; the
 * assertions then show `CardPagerAdapter` sorting them by `sequence` and laying them out six to a
 * page. `channel` and `page` are also used by `FrontChannelActivityTest`. After each test,
 * `IntroActivityTest.clearState` returns the shared `AppState` to its starting values.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.IntroActivityTest.await;
import static info.belnolor.realmadrid.IntroActivityTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.article.download.AbstractVideoListView.ChannelInfo;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import contenthost.ContentServer;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/** Home: the card pager, a card tap, grid colours, exit, title, background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrontActivityTest {
    private AppPreferences prefs;

    static ChannelInfo channel(int sequence, String name, String page) {
        // The id is the lower-cased name, the path is "videos/" and the file is name + ".txt"; a
        // tap on the "2023" card joins these into `baseUrl` + "videos/2023.txt".
        return new ChannelInfo(sequence, name, R.drawable.app_icon, page, name.toLowerCase(), R.string.four,
                new ArrayList<>(), new HashMap<>(), "videos/", name + ".txt");
    }

    @Before
    public void reset() {
        AppState.isPremium = false;
        AppState.selectedItem = null;
        AppState.backgroundUrl = "";
        AppState.lastUrl = "";
        // Sorted by sequence, the order is 2023 (1), 2022 (2), 2021 (3), Playlists (31), Shortcuts
        // (38), Settings (40) and Upgrade (41): six cards fill page 0 and Upgrade sits alone on
        // page 1.
        AppState.menuItems = new ArrayList<>(Arrays.asList(channel(40, "Settings", "SETTINGS"),
                channel(1, "2023", "Y_2023"), channel(38, "Shortcuts", "SHORTCUT"), channel(2, "2022", "Y_2022"),
                channel(41, "Upgrade", "UPGRADE"), channel(31, "Playlists", "CATEGORY"), channel(3, "2021", "Y_2021")));
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    private FrontActivity start() {
        FrontActivity activity = Robolectric.buildActivity(FrontActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View page(FrontActivity activity, int position) {
        ViewGroup parent = new android.widget.FrameLayout(activity);
        // Builds one page straight from a fresh adapter with a throwaway parent, so its views can
        // be inspected without scrolling the real pager.
        return activity.new CardPagerAdapter(activity).createContentItem(activity.getLayoutInflater(), parent, position);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @After
    public void clearState() {
        // Reuses `IntroActivityTest`'s cleanup, so every test class leaves `AppState` the same
        // way.
        new IntroActivityTest().clearState();
    }

    @Test
    public void cardsAreSortedSixAPage() {
        FrontActivity activity = start();
        ViewPager pager = null;
        // `binding.pager` is a container, and the `ViewPager` is looked for among its direct
        // children.
        for (int i = 0; i < activity.binding.pager.getChildCount(); i++) {
            if (activity.binding.pager.getChildAt(i) instanceof ViewPager) pager = (ViewPager) activity.binding.pager.getChildAt(i);
        }
        assertEquals(2, pager.getAdapter().getCount());
        View first = page(activity, 0);
        assertEquals("2023", text(first, R.id.tvOne));
        assertEquals("Playlists", text(first, R.id.tvFour));
        assertEquals("Settings", text(first, R.id.tvSix));
        // The layout has a seventh card slot, which stays hidden on a full page of six.
        assertEquals(View.GONE, first.findViewById(R.id.cardSeven).getVisibility());
        View second = page(activity, 1);
        assertEquals("Upgrade", text(second, R.id.tvOne));
        assertEquals(View.VISIBLE, second.findViewById(R.id.cardOne).getVisibility());
        // The second page holds only Upgrade, so only its first slot is visible.
        assertEquals(View.GONE, second.findViewById(R.id.cardTwo).getVisibility());
    }

    @Test
    public void pageCountFitsAnyNumberOfCards() {
        // Each pair is {cards, expected pages}, i.e. the card count divided by six and rounded up:
        // 7 gives 2 and 13 gives 3. `create()` is enough because only the adapter's count is read.
        int[][] cases = {{1, 1}, {6, 1}, {7, 2}, {12, 2}, {13, 3}};
        for (int[] c : cases) {
            AppState.menuItems = new ArrayList<>();
            for (int i = 0; i < c[0]; i++) AppState.menuItems.add(channel(i, "C" + i, "SETTINGS"));
            FrontActivity activity = Robolectric.buildActivity(FrontActivity.class).create().get();
            assertEquals("cards: " + c[0], c[1], activity.new CardPagerAdapter(activity).getCount());
        }
    }

    @Test
    public void cardTapOpensItsChannelAsTheMenuDoes() throws Exception {
        FrontActivity activity = start();
        View first = page(activity, 0);
        // Slot six on page 0 is Settings, whose page key "SETTINGS" opens `SettingsActivity` with
        // that key; after the tap, `currentMode` reads "VIDEOS_ONE".
        first.findViewById(R.id.cardSix).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("SETTINGS"), next.getStringArrayListExtra("_KEY"));
        assertEquals("VIDEOS_ONE", AppState.currentMode);
        // The 2023 card starts a download, so it runs offline and waits for the task to finish
        // before `selectedItem` and `currentSubtitle` are checked.
        offline(() -> first.findViewById(R.id.cardOne).performClick());
        assertEquals("2023", AppState.selectedItem.name);
        assertEquals(MenuFactory.baseUrl + "videos/2023.txt", AppState.currentSubtitle);
    }

    @Test
    public void gridColoursButtonStoresTheChoiceAndAsksToReload() {
        FrontActivity activity = start();
        activity.binding.imageView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.enable_grid_colors),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming must store the choice in both the preference and `AppState`, then start
        // `MessageActivity` with the "RELOAD" action and a message beginning with
        // `grid_colors_enabled`.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isGridColorsEnabled());
        assertTrue(AppState.gridColorsEnabled);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RELOAD", next.getStringExtra("_ACTION"));
        assertTrue(next.getStringExtra("_MESSAGE").startsWith(activity.getString(R.string.grid_colors_enabled)));
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        FrontActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.close_app_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Only the dialog's positive button finishes the activity; the back press alone just asks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullEditionTitleAndStoredBackground() throws Exception {
        // The "full_edition" title preference is what makes the home title gain " (PRO)".
        prefs.setTitle("full_edition");
        File root = Files.createTempDirectory("bg").toFile();
        // The path is resolved against the working directory the tests run in.
        Files.copy(new File("../../src/main/res/drawable/app_icon.png").toPath(), new File(root, "bg.png").toPath());
        ContentServer server = ContentServer.start(0, root);
        try {
            FrontActivity plain = start();
            // With `backgroundUrl` empty, the bundled `bg` drawable is the background.
            assertEquals(R.drawable.bg, shadowOf(plain.binding.contentLayout.getBackground()).getCreatedFromResId());
            AppState.backgroundUrl = server.url() + "/bg.png";
            FrontActivity activity = start();
            // Both the title and the downloaded background are set asynchronously, so they are
            // polled; a `BitmapDrawable` shows the served image replaced the bundled one.
            await(() -> activity.binding.titleTV.getText().toString().endsWith(" (PRO)"));
            assertEquals(activity.getString(R.string.app_name) + " (PRO)", activity.binding.titleTV.getText().toString());
            await(() -> activity.binding.contentLayout.getBackground() instanceof BitmapDrawable);
        } finally {
            // Stopping in `finally` keeps the server from outliving a failed assertion.
            server.stop();
        }
    }
}
