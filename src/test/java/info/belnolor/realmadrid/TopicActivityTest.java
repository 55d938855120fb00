/*
 * Runs the topic screen and the channel load path against a local ContentServer serving a stubs
 * directory, its address handed to the app through the content.host system property. The static
 * helpers here (await, find, texts, lesson, articles) are also imported by other tests. Channel
 * loads finish off the main thread and post back, so tests call await to drain the main looper
 * until a started intent, a dialog or loaded page appears. Static AppState fields carry data
 * between screens and are reset in setUp and tearDown.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.article.download.AbstractVideoListView;
import app.model.Lesson;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import contenthost.ContentServer;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;
import info.belnolor.realmadrid.view.activities.TopicActivity;

/** Lesson channels (loadChannel → LevelLoadTask → TopicActivity) and the topic screen. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    /**
     * Started on port 0 for each test; its actual address is read back through url().
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // The relative path resolves against the working directory the tests run in.
        server = ContentServer.start(0, new File("../../stubs/content"));
        System.setProperty("content.host", server.url());
        // Static fields outlive a single test in the same JVM, so the message and premium flag are
        // reset before each one.
        AppState.statusMessage = "";
        AppState.isPremium = false;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("content.host");
        // The language test sets selectedItem; clearing it keeps that channel out of later tests.
        AppState.selectedItem = null;
    }

    /** Runs the main looper until the condition holds (background tasks post their results). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about five seconds, idling the main looper
        // each round so results posted from other threads run; the final idle and assert fail the
        // test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    static AbstractVideoListView.ChannelInfo articles(AbstractVideoListView screen, String page) {
        // Takes the channel with id articles from the menu built for the screen and sets its page;
        // ONE, TWO and FOURTEEN below each use their own stored list and loaded flag. A menu
        // without that channel fails the test.
        for (AbstractVideoListView.ChannelInfo c : MenuFactory.instance.buildMenuItems(screen)) {
            if (c.id.equals("articles")) {
                c.page = page;
                return c;
            }
        }
        throw new AssertionError("no articles channel");
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that checks the root itself first and returns the first view of the
        // type, or null when there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a dialog's views, one a line. */
    static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Every TextView subclass counts, so buttons and edit boxes add their text too.
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Builds a lesson whose subtitle repeats the title and whose fileName is the title with _free
     * appended.
     */
    static Lesson lesson(String title, String topic, String subTopic, String link) {
        Lesson lesson = new Lesson();
        lesson.title = title;
        lesson.subtitle = title;
        lesson.topic = topic;
        lesson.subTopic = subTopic;
        lesson.link = link;
        lesson.fileName = title + "_free";
        return lesson;
    }

    private TopicActivity topics(List<Lesson> lessons) {
        AppState.videoItems = lessons;
        // The _KEY extra carries the mode twice; the load test checks the same pair reaches the
        // next screen.
        Intent intent = new Intent().putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList("ONE", "ONE")));
        return Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    @Test
    public void lessonChannelFromTheMenuReachesALessonText() throws Exception {
        TopicActivity front = topics(new ArrayList<>());
        // Typing Articles in the quick menu narrows its list so row 0 is the articles channel, and
        // picking it sets AppState.currentMode to ONE.
        front.showQuickShortcuts();
        Dialog menu = ShadowDialog.getLatestDialog();
        find(menu.getWindow().getDecorView(), EditText.class).setText("Articles");
        find(menu.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        assertEquals("ONE", AppState.currentMode);
        // A progress dialog shows while the channel downloads and is gone once the next screen
        // starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> shadowOf(front).peekNextStartedActivity() != null);
        assertFalse(loading.isShowing());
        Intent next = shadowOf(front).getNextStartedActivity();
        assertEquals(Arrays.asList("ONE", "ONE"), next.getStringArrayListExtra("_KEY"));
        // The five downloaded lessons are stored under the ONE keys with a loaded flag of 2, the
        // same value the stored-list test seeds to skip the download.
        assertEquals(5, new AppPreferences(front).getDocsOne().size());
        assertEquals(2, new AppPreferences(front).getLoadedOne());

        // Each started intent is fed by hand into a new activity, since Robolectric does not
        // launch started activities itself; this walks topic, sub-topic, listing and lesson.
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, next).setup().get();
        // The club counts three lessons in all, and card four is hidden, so fewer than four topics
        // came down.
        assertEquals("The club(3)", topics.getB().tvOne.getText().toString());
        assertEquals(View.GONE, topics.getB().cardFour.getVisibility());
        // The club has two sub-topics: its card opens them, and History's card its lessons
        topics.getB().cardOne.performClick();
        Intent subTopicsIntent = shadowOf(topics).getNextStartedActivity();
        assertEquals(SubTopicActivity.class.getName(), subTopicsIntent.getComponent().getClassName());
        SubTopicActivity subTopics = Robolectric.buildActivity(SubTopicActivity.class, subTopicsIntent).setup().get();
        assertEquals("History(2)", subTopics.b.tvOne.getText().toString());
        subTopics.b.cardOne.performClick();
        Intent listingIntent = shadowOf(subTopics).getNextStartedActivity();
        assertEquals(ListingActivity.class.getName(), listingIntent.getComponent().getClassName());

        ListingActivity listing = Robolectric.buildActivity(ListingActivity.class, listingIntent).setup().get();
        // The listing's first pending lesson is Founding, as the reader header confirms below.
        listing.openItem(AppState.pendingItems.get(0));
        Intent lessonIntent = shadowOf(listing).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lessonIntent.getComponent().getClassName());
        LessonActivity reader = Robolectric.buildActivity(LessonActivity.class, lessonIntent).setup().get();
        WebView page = reader.getBinding().markdownView;
        // The reader fills its WebView later, so the test waits until loadDataWithBaseURL has been
        // called before reading the HTML.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("Founding", reader.getBinding().headerTV.getText().toString());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("founded in Madrid in 1902"));
    }

    @Test
    public void storedListIsReusedAndEveryPageKeepsItsOwnFlag() throws Exception {
        TopicActivity front = topics(new ArrayList<>());
        AppPreferences prefs = new AppPreferences(front);
        // A stored list with a loaded flag of 2 is used as it is: no progress dialog shows and the
        // one stored lesson reaches videoItems.
        prefs.setDocsOne(Arrays.asList(lesson("Stored", "T", "S", "club")));
        prefs.setLoadedOne(2);
        front.loadChannel(articles(front, "ONE"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        await(() -> shadowOf(front).peekNextStartedActivity() != null);
        assertEquals("Stored", AppState.videoItems.get(0).title);

        // Consumes the first start so the await below waits for the second load's own intent.
        shadowOf(front).getNextStartedActivity();
        front.loadChannel(articles(front, "FOURTEEN"));
        await(() -> shadowOf(front).peekNextStartedActivity() != null);
        // Page FOURTEEN had nothing stored, so it downloads five lessons and records its own flag
        // of 1 rather than ONE's 2.
        assertEquals(1, prefs.getLoadedFourteen());
        assertEquals(5, prefs.getDocsFourteen().size());
    }

    @Test
    public void aTaskErrorShowsItsDialog() throws Exception {
        TopicActivity front = topics(new ArrayList<>());
        // docsTwo is written straight into app_prefs as text that is not a list, with loadedTwo 2;
        // the load then ends in an alert with a non-empty message and starts no screen.
        front.getSharedPreferences("app_prefs", 0).edit().putString("docsTwo", "not a list").putInt("loadedTwo", 2).commit();
        front.loadChannel(articles(front, "TWO"));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().isEmpty());
        assertEquals(null, shadowOf(front).peekNextStartedActivity());
    }

    @Test
    public void pickingALanguageDownloadsItsLessons() throws Exception {
        TopicActivity seed = topics(new ArrayList<>());
        // The seeded languageStrings entry makes the articles channel offer a spinner of EN and
        // FR.
        seed.getSharedPreferences("app_prefs", 0).edit().putString("languageStrings", "[\"id-->articles;Francais-->fr\"]").commit();
        // The first screen only served to reach the preferences; selectedItem is set before the
        // second screen is built.
        AppState.selectedItem = articles(seed, "ONE");
        TopicActivity topics = topics(Arrays.asList(lesson("A", "T", "S", "club")));
        await(() -> topics.getB().languageSpinner.getItems() != null && topics.getB().languageSpinner.getItems().size() == 2);
        assertEquals(View.VISIBLE, topics.getB().languageContainer.getVisibility());
        assertEquals(Arrays.asList("EN", "FR"), topics.getB().languageSpinner.getItems());

        // Choosing row 0 and confirming the dialog switches the channel id to articles__fr,
        // downloads its lessons and finishes this screen.
        topics.getB().languageSpinner.getListView().performItemClick(null, 0, 0);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(topics).peekNextStartedActivity() != null);
        assertEquals("articles__fr", AppState.selectedItem.id);
        assertEquals("Histoire du club", AppState.videoItems.get(0).title);
        assertTrue(topics.isFinishing());
    }

    @Test
    public void pagingShowsEveryTopicOnceAndSearchOpensTheChosenTopic() throws Exception {
        List<Lesson> lessons = new ArrayList<>();
        // Thirteen topics at six a page give pages of 6, 6 and 1.
        for (int i = 1; i <= 13; i++) lessons.add(lesson("L" + i, "Topic " + i, "S", "club"));
        TopicActivity topics = topics(lessons);
        assertEquals(3, topics.pageCount);
        topics.getB().nextButton.performClick();
        assertEquals("Topic 7(1)", topics.getB().tvOne.getText().toString());
        assertEquals(View.VISIBLE, topics.getB().nextButton.getVisibility());
        topics.getB().nextButton.performClick();
        assertEquals("Topic 13(1)", topics.getB().tvOne.getText().toString());
        assertEquals(View.GONE, topics.getB().cardTwo.getVisibility());
        assertEquals(View.GONE, topics.getB().nextButton.getVisibility());
        // currentPage is zero-based: back from the last page lands on 1, whose first card is Topic
        // 7.
        topics.onBackPressed();
        assertEquals(1, topics.currentPage);
        assertEquals("Topic 7(1)", topics.getB().tvOne.getText().toString());

        topics.getB().searchButton.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        find(search.getWindow().getDecorView(), EditText.class).setText("topic 12");
        ListView results = find(search.getWindow().getDecorView(), ListView.class);
        // Only Topic 12 matches topic 12 ignoring case, so one result; picking it closes the
        // dialog, puts the topic in searchQuery and opens the listing.
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        assertFalse(search.isShowing());
        assertEquals("Topic 12", AppState.searchQuery);
        assertEquals(ListingActivity.class.getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyTopicOpensItsSubTopics() {
        TopicActivity topics = topics(Arrays.asList(lesson("A", "T", "S", "club")));
        // A TopicItem whose lesson list is empty still opens the sub-topic screen, with its name
        // as the search query.
        topics.openTopic(new TopicActivity.TopicItem(0, "T", R.drawable.shrink_128, "T", new ArrayList<>()));
        assertEquals("T", AppState.searchQuery);
        assertEquals(SubTopicActivity.class.getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
    }
}
