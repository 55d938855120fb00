/*
 * Robolectric tests of SettingsActivity rows: which rows show for each content kind and edition,
 * and what each row does when clicked. Static AppState is reset before and after every test.
 * open() builds the screen from an empty Intent, and click() clicks a row, runs the main looper
 * and returns the intent that was started. Toggles are checked both in AppPreferences and in
 * AppState. Rows that open messages are checked through the extras of the intent they start.
 * articles() switches the screen to the lesson kind.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.article.download.AbstractVideoListView;
import app.binding.ScrollDetailBinding;
import app.model.Video;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The settings screen: each row's action, and the rows shown by edition and content kind. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Before
    public void reset() {
        // The free edition, no channel, an empty mode and no background are the baseline the
        // assertions assume.
        AppState.isPremium = false;
        AppState.selectedItem = null;
        AppState.currentMode = "";
        AppState.backgroundUrl = "";
    }

    @After
    public void free() {
        // Running the same reset after each test keeps these static values from reaching other
        // tests.
        reset();
    }

    static SettingsActivity open() {
        // An empty Intent gives the screen no extras. idle() lets posted row setup finish before
        // tests read the binding.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A lesson channel: the article edition of the screens. */
    static void articles() {
        // A channel with page LIBS_ONE. With it selected, the screen shows the lesson rows instead
        // of the video rows.
        AppState.selectedItem = new AbstractVideoListView.ChannelInfo(1, "Kotlin", 0, "LIBS_ONE", "", 0,
                new ArrayList<>(), null, "kotlin", "");
    }

    private static Intent click(SettingsActivity activity, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click starts nothing. The returned intent is consumed, so
        // consecutive clicks each see only their own.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String message(Dialog dialog) {
        // Reads the framework message view of the most recent AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rowsFollowTheContentKindAndTheEdition() {
        // With no channel in the free edition, the screen is the video kind: those five rows are
        // hidden, nation and title rows show, and priceText offers create_playlist.
        SettingsActivity activity = open();
        ScrollDetailBinding videos = activity.binding;
        for (View row : new View[]{videos.ageText, videos.weightText, videos.heightText, videos.assistsText, videos.matchesText}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        assertEquals(View.VISIBLE, videos.nationText.getVisibility());
        assertEquals(View.VISIBLE, videos.titleText.getVisibility());
        assertEquals(activity.getString(R.string.create_playlist), videos.priceText.getText().toString());

        // A lesson channel in the full edition hides the video rows, shows matchesText, and
        // relabels priceText create_reading_list.
        articles();
        AppState.isPremium = true;
        ScrollDetailBinding lessons = open().binding;
        for (View row : new View[]{lessons.nationText, lessons.goalsText, lessons.ratingText, lessons.contractText, lessons.titleText}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        assertEquals(View.VISIBLE, lessons.matchesText.getVisibility());
        assertEquals(activity.getString(R.string.create_reading_list), lessons.priceText.getText().toString());
    }

    @Test
    public void introSwitchTogglesTheStoredFlag() {
        SettingsActivity activity = open();
        assertEquals(activity.getString(R.string.disable_intro_screen), activity.binding.birthText.getText().toString());
        // The first click disables the intro slider, flips the label to its enable text and shows
        // a confirmation dialog. The second click turns it back on.
        activity.binding.birthText.performClick();
        assertFalse(new AppPreferences(activity).isIntroSliderEnabled());
        assertEquals(activity.getString(R.string.enable_intro_slider), activity.binding.birthText.getText().toString());
        assertEquals(activity.getString(R.string.intro_slider_disabled), message(ShadowDialog.getLatestDialog()));
        activity.binding.birthText.performClick();
        assertTrue(new AppPreferences(activity).isIntroSliderEnabled());
    }

    @Test
    public void gridColorsToggleAndAskForAReload() {
        SettingsActivity activity = open();
        // Turning grid colors on updates both the stored flag and AppState, and starts a message
        // carrying the RELOAD action.
        Intent message = click(activity, activity.binding.positionText);
        assertTrue(new AppPreferences(activity).isGridColorsEnabled());
        assertTrue(AppState.gridColorsEnabled);
        assertEquals(activity.getString(R.string.disable_grid_colors), activity.binding.positionText.getText().toString());
        assertEquals("RELOAD", message.getStringExtra("_ACTION"));
        // A second click turns the flag off again.
        click(activity, activity.binding.positionText);
        assertFalse(AppState.gridColorsEnabled);
    }

    @Test
    public void clearCacheAndThemeRowsOpenTheirMessages() {
        SettingsActivity activity = open();
        // Clear cache asks for confirmation, with "yes" as its button.
        Intent clear = click(activity, activity.binding.ratingText);
        assertEquals(MessageActivity.class.getName(), clear.getComponent().getClassName());
        assertEquals(activity.getString(R.string.clear_cached_data_title), clear.getStringExtra("_TITLE"));
        assertEquals(activity.getString(R.string.yes), clear.getStringExtra("_BUTTON_TEXT"));

        // In the free edition the theme row offers upgrade as its second button. In the full
        // edition the theme row offers change and restore.
        Intent free = click(activity, activity.binding.subtitleText);
        assertEquals(activity.getString(R.string.change_app_theme), free.getStringExtra("_TITLE"));
        assertEquals(activity.getString(R.string.upgrade), free.getStringExtra("_BUTTON_TEXT2"));
        AppState.isPremium = true;
        Intent full = click(activity, activity.binding.weightText);
        assertEquals(activity.getString(R.string.change_app_theme), full.getStringExtra("_BUTTON_TEXT"));
        assertEquals(activity.getString(R.string.restore_default_theme), full.getStringExtra("_BUTTON_TEXT2"));
    }

    @Test
    public void restoreBackgroundForgetsTheChosenOne() {
        // The background is stored both in AppState and in preferences, so the restore row must
        // clear both.
        AppState.backgroundUrl = "https://example.com/bg.webp";
        SettingsActivity activity = open();
        new AppPreferences(activity).setBackground(AppState.backgroundUrl);
        activity.binding.contractText.performClick();
        assertEquals("", new AppPreferences(activity).getBackground());
        assertEquals("", AppState.backgroundUrl);
        assertEquals(activity.getString(R.string.successfully_restored_bg), message(ShadowDialog.getLatestDialog()));
    }

    /** Search content, latest videos, syntax highlighter, code font and copy code: a message in the full edition, else the upgrade. */
    @Test
    public void fullEditionRowsInformOrOfferTheUpgrade() {
        SettingsActivity activity = open();
        ScrollDetailBinding b = activity.binding;
        // rows and titles are parallel arrays: rows[i] opens a message titled titles[i].
        View[] rows = {b.goalsText, b.nationText, b.assistsText, b.ageText, b.heightText};
        int[] titles = {R.string.search_content, R.string.fetch_latest_videos, R.string.syntax_highlighter, R.string.code_font_style, R.string.copy_code};
        for (View row : rows) {
            // Before anything is stored, every one of these rows opens UpgradeActivity.
            assertEquals(UpgradeActivity.class.getName(), click(activity, row).getComponent().getClassName());
        }
        // Storing the title "full_edition" through AppPreferences is what switches these rows to
        // their messages. AppState.isPremium stays false.
        new AppPreferences(activity).setTitle("full_edition");
        for (int i = 0; i < rows.length; i++) {
            assertEquals(activity.getString(titles[i]), click(activity, rows[i]).getStringExtra("_TITLE"));
        }
    }

    @Test
    public void readingListOrPlaylistRow() throws Exception {
        SettingsActivity activity = open();
        // With no mode set, priceText opens a create_reading_list message.
        assertEquals(activity.getString(R.string.create_reading_list), click(activity, activity.binding.priceText).getStringExtra("_TITLE"));

        AppState.currentMode = "VIDEOS_ONE";
        // In VIDEOS_ONE mode with an empty library, the row opens a favorites_header message. The
        // intent is started later, so waitForNext polls for it.
        activity.binding.priceText.performClick();
        Intent empty = waitForNext(activity);
        assertEquals(activity.getString(R.string.favorites_header), empty.getStringExtra("_TITLE"));

        Video video = new Video();
        video.title = "Final";
        // With one saved video, the row opens the BOOKMARK listing and puts that video in
        // favoriteItems.
        new AppPreferences(activity).setLibraryList(new ArrayList<>(Collections.singletonList(video)));
        activity.binding.priceText.performClick();
        Intent listing = waitForNext(activity);
        assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("BOOKMARK", listing.getStringArrayListExtra("_KEY").get(0));
        assertEquals("Final", AppState.favoriteItems.get(0).title);
    }

    private static Intent waitForNext(SettingsActivity activity) throws InterruptedException {
        // Up to 100 rounds of idling the looper and sleeping 20 ms, about two seconds in all,
        // before failing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void notesAndScreenLayoutRows() {
        articles();
        SettingsActivity activity = open();
        // On the lesson kind, matchesText opens the notes listing with the single key NOTE.
        Intent notes = click(activity, activity.binding.matchesText);
        assertEquals(ListingActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(Collections.singletonList("NOTE"), notes.getStringArrayListExtra("_KEY"));

        activity.binding.salaryText.performClick();
        // The screen-layout chooser is a framework AlertDialog with five choices.
        android.app.AlertDialog list = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = list.getListView();
        assertEquals(5, items.getCount());
        // Picking index 2 stores 2 under "screenLayout" in the "app_prefs" file and confirms the
        // choice with a toast.
        shadowOf(items).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getSharedPreferences("app_prefs", 0).getInt("screenLayout", 0));
        assertEquals("Screen layout set to Tabs Only.", ShadowToast.getTextOfLatestToast());
    }
}
