/*
 * Robolectric tests for ListingActivity, whose mode is picked by the first string of the intent's
 * "_KEY" list (FAQ, BOOKMARK, TOPIC, NOTE), and for the home and settings paths that lead there.
 * Each test seeds static AppState and the stored lists in AppPreferences, builds the screen, lays
 * out its RecyclerView by hand to read rows, clicks, and checks the next started intent or the
 * latest dialog. until polls the main looper, because playlist removal, card loading and note
 * saving finish asynchronously. openItemFollowsTheEditionRules holds a table of channel and lesson
 * combinations and the screen each one must open.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.article.download.AbstractVideoListView;
import app.article.download.MenuClickHandler;
import app.model.Lesson;
import app.model.Note;
import app.model.Video;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.ui.handlers.FrontCardClickListener;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import com.kingja.supershapeview.view.SuperShapeLinearLayout;




import info.belnolor.realmadrid.view.activities.FrontActivity;




import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.MyPlayerActivity;
import info.belnolor.realmadrid.view.activities.OnlinePlayerActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/** The listing screen: FAQ, favourites, lessons and bookmarks, the reading list, notes. */
@RunWith(RobolectricTestRunner.class)
public class ListingActivityTest {
    /**
     * Built on the application context; tests write stored playlists, reading lists and notes
     * through it before building a screen and read them back afterwards.
     */
    private AppPreferences prefs;

    @Before
    public void reset() {
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        AppState.isPremium = false;
        AppState.currentMode = "";
        AppState.selectedItem = null;
        AppState.favoriteItems = new ArrayList<>();
        AppState.pendingItems = new ArrayList<>();
    }

    /**
     * Tries up to 500 times, idling the main looper and sleeping 10 ms, so about 5 seconds in all;
     * a condition still false then fails the final assertion instead of hanging.
     */
    private static void until(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The first key selects the listing mode; it is sent as an ArrayList<String> extra under
     * "_KEY".
     */
    private static Intent keys(Class<?> target, String... keys) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target);
        intent.putExtra("_KEY", new ArrayList<>(Arrays.asList(keys)));
        return intent;
    }

    /**
     * The flag is written on the activity before setup runs onCreate, so the screen is created in
     * the video (true) or lesson (false) state; idle then runs the work posted during creation.
     */
    private static ListingActivity listing(boolean videos, String... keys) {
        ActivityController<ListingActivity> controller =
                Robolectric.buildActivity(ListingActivity.class, keys(ListingActivity.class, keys));
        controller.get().isLoading = videos;
        ListingActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Measuring and laying out at 1000 by 2000 makes the RecyclerView create child views;
     * getChildAt indexes those visible rows, which match adapter positions while every row fits.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String rowTitle(Activity activity, int row) {
        // Reads the titleTV text of one laid-out row.
        return ((TextView) rows(activity).getChildAt(row).findViewById(R.id.titleTV)).getText().toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String nextScreen(Activity activity) {
        // Strips the package part of the short class name, for example
        // ".view.activities.LessonActivity" becomes "LessonActivity".
        return next(activity).getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static String header(Activity activity) {
        return ((TextView) activity.findViewById(R.id.headerTV)).getText().toString();
    }

    private static Video video(String id, String title) {
        Video v = new Video();
        v.videoId = id;
        v.title = title;
        return v;
    }

    private static Lesson lesson(String title, String fileName) {
        Lesson l = new Lesson();
        l.title = title;
        l.fileName = fileName;
        return l;
    }

    /**
     * Only the page, id and url vary; every other constructor argument is fixed.
     */
    private static AbstractVideoListView.ChannelInfo channel(String page, String id, String url) {
        return new AbstractVideoListView.ChannelInfo(0, "c", 0, page, id, 0, new ArrayList<>(), null, "", url);
    }

    private static Note note(String id, String title) {
        Note n = new Note();
        n.id = id;
        n.title = title;
        // The content is derived from the title, for example "text of First".
        n.content = "text of " + title;
        return n;
    }

    @Test
    public void faqRowsOpenTheirMessagesAndTheButtonAsksAQuestion() {
        // The FAQ screen has four rows and hides the search button; row 2 opens MessageActivity
        // with the free-versus-full title and message.
        ListingActivity activity = listing(true, "FAQ");
        assertEquals(4, rows(activity).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.what_is_this_app), rowTitle(activity, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.searchImg).getVisibility());

        rows(activity).getChildAt(2).performClick();
        Intent message = next(activity);
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(activity.getString(R.string.difference_free_full), message.getStringExtra("_TITLE"));
        assertEquals(activity.getString(R.string.difference_full_free_msg), message.getStringExtra("_MESSAGE"));

        // The read-all button opens a message with the contact text.
        activity.findViewById(R.id.readAllBtn).performClick();
        assertEquals(activity.getString(R.string.contact_us), next(activity).getStringExtra("_MESSAGE"));
    }

    @Test
    public void readingListShowsTheFavouritesAndATapPlays() {
        // In video mode the BOOKMARK screen lists AppState.favoriteItems; mode "VIDEOS_ONE" lets a
        // free user play, so tapping row 0 opens the player with that video's id among the extras.
        AppState.favoriteItems = Arrays.asList(video("abc123XYZ_0", "Final"), video("def456XYZ_1", "Derby"));
        AppState.currentMode = "VIDEOS_ONE";
        ListingActivity activity = listing(true, "BOOKMARK");
        assertEquals(2, rows(activity).getAdapter().getItemCount());
        assertEquals("Derby", rowTitle(activity, 1));
        rows(activity).getChildAt(0).performClick();
        Intent player = next(activity);
        assertEquals(MyPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getExtras().toString().contains("abc123XYZ_0"));
    }

    @Test
    public void freePlaybackOutsideVideosOneUpgrades() {
        // The same tap in mode "VIDEOS_TWO" sends a free user to UpgradeActivity.
        AppState.currentMode = "VIDEOS_TWO";
        AppState.favoriteItems = Arrays.asList(video("abc123XYZ_0", "Final"));
        ListingActivity activity = listing(true, "BOOKMARK");
        assertEquals(activity.getString(R.string.my_playlist), header(activity));
        rows(activity).getChildAt(0).performClick();
        assertEquals("UpgradeActivity", nextScreen(activity));
    }

    /** The home screen's reading-list card; FrontActivity gives each card a FrontCardClickListener. */
    @Test
    public void homeCardLoadersOpenTheStoredPlaylistOrTheEmptyReadingListMessage() {
        // A stored playlist of one video, which the card copies into AppState.favoriteItems while
        // the front screen is in video mode.
        prefs.setLibraryList(Arrays.asList(video("abc123XYZ_0", "Final")));
        FrontActivity front = Robolectric.buildActivity(FrontActivity.class).create().get();
        // Drops the intents started while the front screen was created, so next only sees what the
        // card starts.
        shadowOf(front).clearNextStartedActivities();
        AbstractVideoListView.ChannelInfo bookmarks = channel("BOOKMARK", "", "");
        TextView title = new TextView(front);
        // A holder made of bare views; the same TextView fills two of its slots.
        AbstractVideoListView.ItemViewHolder holder = new AbstractVideoListView.ItemViewHolder(
                new SuperShapeLinearLayout(front), title, new ShapedImageView(front), title);
        front.isLoading = true;
        new FrontCardClickListener(bookmarks, holder, front).onClick(title);
        until(() -> shadowOf(front).peekNextStartedActivity() != null);
        assertEquals("BOOKMARK", next(front).getStringArrayListExtra("_KEY").get(0));
        assertEquals("Final", AppState.favoriteItems.get(0).title);

        // Back in lesson mode, with no stored reading list, the card opens the empty-reading-list
        // message instead.
        front.isLoading = false;
        new FrontCardClickListener(bookmarks, holder, front).onClick(title);
        until(() -> shadowOf(front).peekNextStartedActivity() != null);
        assertEquals(front.getString(R.string.favorites_message_article), next(front).getStringExtra("_MESSAGE"));
    }

    @Test
    public void rowMenuRemovesTheVideoFromThePlaylistAfterConfirming() {
        List<Video> playlist = Arrays.asList(video("abc123XYZ_0", "Final"), video("def456XYZ_1", "Derby"));
        prefs.setLibraryList(playlist);
        AppState.favoriteItems = playlist;
        ListingActivity activity = listing(true, "BOOKMARK");

        // The row's options button asks for confirmation; the positive button removes the video
        // from the stored playlist, from AppState.favoriteItems and from the adapter.
        rows(activity).getChildAt(0).findViewById(R.id.optionsImg).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.remove_from_playlist_msg),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        until(() -> AppState.favoriteItems.size() == 1);
        assertEquals("Derby", prefs.getLibraryList().get(0).title);
        assertEquals(1, rows(activity).getAdapter().getItemCount());
        assertEquals("Derby", rowTitle(activity, 0));
    }

    @Test
    public void homeStaysVideoAfterALessonChannelAndTheMenusReadingListShowsItsLessons() {
        // After a lesson channel was selected, the home screen still resumes in video mode as
        // "VIDEOS_ONE".
        AppState.selectedItem = channel("ONE", "articles", "");
        FrontActivity home = Robolectric.buildActivity(FrontActivity.class).create().start().resume().get();
        assertTrue(home.isLoading);
        assertEquals("VIDEOS_ONE", AppState.currentMode);

        prefs.setPageDescriptors(Arrays.asList(lesson("Variables", "variables"), lesson("Loops", "loops")));
        // The menu's bookmark item, with an empty callback, starts the listing; that intent is
        // then used to build the ListingActivity, which shows the stored lessons.
        new MenuClickHandler(home).onItemClick(() -> { }, channel("BOOKMARK", "bookmark", ""), 0);
        ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, next(home)).setup().get();
        assertEquals(activity.getString(R.string.my_reading_list), header(activity));
        assertEquals(2, rows(activity).getAdapter().getItemCount());
        assertEquals("Loops", rowTitle(activity, 1));
        rows(activity).getChildAt(1).performClick();
        assertEquals("LessonActivity", nextScreen(activity));
    }

    @Test
    public void bookmarkedLessonOpensTheReaderWithItsSameTitledLessons() {
        // Two of the three lessons share the title "Variables"; tapping row 0 leaves only those
        // two in AppState.pendingItems for the reader.
        AppState.pendingItems = Arrays.asList(lesson("Variables", "variables"), lesson("Loops", "loops"),
                lesson("Variables", "variables_2"));
        ListingActivity activity = listing(false, "BOOKMARK");
        assertEquals(activity.getString(R.string.my_reading_list), header(activity));
        assertEquals(3, rows(activity).getAdapter().getItemCount());

        rows(activity).getChildAt(0).performClick();
        assertEquals("LessonActivity", nextScreen(activity));
        assertEquals(2, AppState.pendingItems.size());
    }

    @Test
    public void openItemFollowsTheEditionRules() {
        ListingActivity activity = listing(false, "TOPIC");
        // On page "ONE", the url "lessons_v.txt" makes a "_free" lesson open in
        // OnlinePlayerActivity with the channel id as its key, while a plain lesson upgrades.
        AppState.selectedItem = channel("ONE", "intro", "lessons_v.txt");
        activity.openItem(lesson("Intro", "intro_free"));
        Intent online = next(activity);
        assertEquals(OnlinePlayerActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("intro", online.getStringArrayListExtra("_KEY").get(0));
        activity.openItem(lesson("Paid", "paid"));
        assertEquals("UpgradeActivity", nextScreen(activity));

        // The rows expect free reading when "_free" appears in the channel url, the lesson file or
        // the channel id, or on page "LIBS_ONE", and an upgrade for "x__y", for "LIBS_TWO" and for
        // a plain "TWO" channel; the whole row is the failure message.
        String[][] cases = {
                // page, id, url, lesson file, expected screen
                {"TWO", "basics", "basics_free.txt", "a", "Lesson"},
                {"TWO", "basics", "basics.txt", "a_free", "Lesson"},
                {"ONE", "x__y", "basics.txt", "a", "Upgrade"},
                {"TWO", "welcome_free", "basics.txt", "a", "Lesson"},
                {"ONE", "articles", "", "stadium", "Upgrade"},
                {"ONE", "articles", "", "founding_free", "Lesson"},
                {"LIBS_TWO", "basics", "basics.txt", "a", "Upgrade"},
                {"LIBS_ONE", "basics", "basics.txt", "a", "Lesson"},
                {"TWO", "basics", "basics.txt", "a", "Upgrade"},
        };
        for (String[] c : cases) {
            AppState.selectedItem = channel(c[0], c[1], c[2]);
            activity.openItem(lesson("T", c[3]));
            assertEquals(Arrays.toString(c), c[4] + "Activity", nextScreen(activity));
        }
        // As premium, the plain lesson that upgrades free users opens the reader.
        AppState.isPremium = true;
        activity.openItem(lesson("T", "a"));
        assertEquals("LessonActivity", nextScreen(activity));
    }

    private static Dialog editor() {
        // The latest dialog must be the note editor, recognised by its title field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.noteTitle));
        return dialog;
    }

    private static void type(Dialog editor, String title, String content) {
        ((TextView) editor.findViewById(R.id.noteTitle)).setText(title);
        ((TextView) editor.findViewById(R.id.contentTxt)).setText(content);
        // Saves whatever title and content were just typed.
        editor.findViewById(R.id.saveBtn).performClick();
    }

    @Test
    public void settingsNotesOfferANewNoteThatIsSavedAndListed() {
        AppState.isPremium = true;
        // The notes entry in settings starts a listing keyed "NOTE", which is then built from that
        // intent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.matchesText).performClick();
        Intent open = next(settings);
        assertEquals("NOTE", open.getStringArrayListExtra("_KEY").get(0));
        ListingActivity activity = Robolectric.buildActivity(ListingActivity.class, open).setup().get();

        // With no stored notes, the listing offers a new note; accepting opens the editor, and
        // saving stores the note.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(editor(), "Shopping", "milk");
        until(() -> prefs.getNotes().size() == 1);
        assertEquals("milk", prefs.getNotes().get(0).content);

        // A new listing reads the stored note back as its only row.
        ListingActivity again = listing(true, "NOTE");
        until(() -> rows(again).getAdapter().getItemCount() == 1);
        assertEquals("Shopping", rowTitle(again, 0));
    }

    @Test
    public void aNoteTappedInTheListIsEditedOrDeleted() {
        AppState.isPremium = true;
        // Two stored notes with ids "0" and "2"; tapping a row opens that note in the editor.
        prefs.setNotes(Arrays.asList(note("0", "First"), note("2", "Second")));
        ListingActivity activity = listing(true, "NOTE");
        until(() -> rows(activity).getAdapter().getItemCount() == 2);

        // Editing row 1 replaces its title in place and keeps the count at two.
        rows(activity).getChildAt(1).performClick();
        Dialog edit = editor();
        assertEquals("Second", ((TextView) edit.findViewById(R.id.noteTitle)).getText().toString());
        type(edit, "Second, edited", "new text");
        until(() -> prefs.getNotes().get(1).title.equals("Second, edited"));
        assertEquals(2, prefs.getNotes().size());

        // Deleting row 0 leaves only the edited note.
        rows(activity).getChildAt(0).performClick();
        editor().findViewById(R.id.deleteBtn).performClick();
        until(() -> prefs.getNotes().size() == 1);
        assertEquals("Second, edited", prefs.getNotes().get(0).title);

        // a note made after the delete gets an id of its own, so editing one leaves the other
        activity.findViewById(R.id.searchImg).performClick();
        type(editor(), "Third", "more");
        until(() -> prefs.getNotes().size() == 2);
        assertNotEquals(prefs.getNotes().get(0).id, prefs.getNotes().get(1).id);
    }

    @Test
    public void anEmptyTitleIsRefusedAndTheFreeEditionGoesToUpgrade() {
        AppState.isPremium = true;
        ListingActivity activity = listing(true, "NOTE");
        // The new-note offer is kept so its button can be pressed later under the free edition;
        // meanwhile the search button opens the editor directly.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.searchImg).performClick();
        Dialog editor = editor();
        // A blank title is refused with an error on the title field, and nothing is stored.
        type(editor, "  ", "no title");
        assertEquals("Title Needed", ((TextView) editor.findViewById(R.id.noteTitle)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getNotes().isEmpty());

        // As a free user, both the offer's positive button and the search button send the user to
        // UpgradeActivity.
        AppState.isPremium = false;
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UpgradeActivity", nextScreen(activity));
        activity.findViewById(R.id.searchImg).performClick();
        assertEquals("UpgradeActivity", nextScreen(activity));
    }
}
