/*
 * Robolectric tests that drive LessonActivity against a local content server, started for each
 * test from a stub directory, and then inspect the HTML the activity last handed to its WebView.
 * Each test seeds static AppState (selected channel, pending lessons, premium flag) and the stored
 * edition title before the activity is built. tearDown stops the server and resets those statics,
 * because they outlive a single test in the same JVM. The helpers open a reader, read back its
 * page and pick entries of its options dialog. The link test builds a LessonWebViewClient directly
 * and checks the intents and dialogs it produces.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.TopicActivityTest.await;
import static info.belnolor.realmadrid.TopicActivityTest.find;
import static info.belnolor.realmadrid.TopicActivityTest.lesson;
import static info.belnolor.realmadrid.TopicActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import java.util.Arrays;

import app.article.download.AbstractVideoListView;
import app.model.Lesson;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;
import app.ui.handlers.LessonWebViewClient;
import com.jaredrummler.cyanea.Cyanea;
import contenthost.ContentServer;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;
import kotlin.jvm.internal.Ref;
import requests.ResourceKey;

/** The lesson reader: the lesson's text, its links, the "more" actions and the options. */
@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    /**
     * Started fresh in setUp; the offline test stops it and assigns a new instance, so tearDown
     * stops whichever server is current.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for any free port, so the real address is only known through
        // server.url(); the stub path is relative to the test working directory.
        server = ContentServer.start(0, new File("../../stubs/content"));
        // The server address is passed through this system property, which tearDown clears again.
        System.setProperty("content.host", server.url());
        // Every test starts as a free user on the default stylesheet; full-edition behaviour comes
        // from the stored title that open writes, not from this flag.
        AppState.isPremium = false;
        AppState.cssFile = "default.min.css";
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("content.host");
        // These statics persist between tests in one JVM, so a channel or flag left set here would
        // change how the next test's reader resolves and loads lessons.
        AppState.selectedItem = null;
        AppState.isPremium = AppState.isLoading = AppState.isRefreshing = false;
    }

    /**
     * Only the id, page, path and url vary between callers; the other constructor arguments are
     * fixed for every channel built here.
     */
    private static AbstractVideoListView.ChannelInfo channel(String id, String page, String path, String url) {
        return new AbstractVideoListView.ChannelInfo(32, "Articles", 0, page, id, 0, new java.util.ArrayList<>(), null, path, url);
    }

    /** Opens the reader on lesson, as the listing does, with the edition stored beforehand. */
    private LessonActivity open(Lesson lesson, boolean full) throws Exception {
        // A channel set earlier by the caller (openProject or the link test) is kept; otherwise
        // the reader defaults to the "articles" channel on page "ONE".
        if (AppState.selectedItem == null) AppState.selectedItem = channel("articles", "ONE", "articles", "");
        AppState.pendingItems = Arrays.asList(lesson);
        // This activity is built but never set up; it only supplies a context so the edition title
        // is stored before the real reader is created and reads it, "full_edition" for the full
        // edition and an empty title for the free one.
        LessonActivity seed = Robolectric.buildActivity(LessonActivity.class).get();
        new AppPreferences(seed).setTitle(full ? "full_edition" : "");
        LessonActivity reader = Robolectric.buildActivity(LessonActivity.class).setup().get();
        // The lesson arrives asynchronously from the content server, so this polls until the
        // WebView has received its first page.
        await(() -> page(reader) != null);
        return reader;
    }

    /**
     * Returns the HTML of the most recent loadDataWithBaseURL call, or null while nothing has been
     * loaded yet.
     */
    private static String page(LessonActivity reader) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data =
                shadowOf(reader.getBinding().markdownView).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /** Picks option index of the reader's options list (the reading-list button). */
    private static void option(LessonActivity reader, int index) {
        // The reading-list button opens the options list, which is then the latest AlertDialog;
        // the index is passed as both position and id.
        reader.getBinding().firstImage.performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        options.getListView().performItemClick(null, index, index);
    }

    @Test
    public void readerShowsTheLessonSectionStyledAndTheFreeBottomBar() throws Exception {
        // The page must contain the Stadium section's text but not the founding text from
        // elsewhere in the same article, so only the section named after '#' is rendered.
        LessonActivity reader = open(lesson("Stadium", "The club", "Places", "club#stadium"), false);
        assertTrue(page(reader).contains("Santiago Bernab"));
        assertFalse(page(reader).contains("founded in Madrid"));
        // its "###" sub-heading stays in the section, and "## Stadium today" is another section
        assertTrue(page(reader).contains("80,000"));
        assertFalse(page(reader).contains("retractable roof"));
        assertTrue(page(reader).contains("line-height: 1.6"));
        // With full set to false, the free edition shows the header bar carrying the lesson title.
        assertEquals(View.VISIBLE, reader.getBinding().headerLayout.getVisibility());
        assertEquals("Stadium", reader.getBinding().headerTV.getText().toString());
    }

    @Test
    public void wholeArticleRendersTaskItemsAsCheckboxesAndTheFullEditionHidesTheBar() throws Exception {
        LessonActivity reader = open(lesson("Using this app", "Help", "The app", "using-the-app"), true);
        assertTrue(page(reader).contains("function greet"));
        assertTrue(page(reader).contains("type=\"checkbox\""));
        assertEquals(View.GONE, reader.getBinding().headerLayout.getVisibility());
        // the text is dark on the default light theme, and light only on a dark one
        assertTrue(page(reader).contains(" color: #3b3c36;"));
        Cyanea cyanea = Cyanea.getInstance(reader);
        // Switching Cyanea to a dark background and reopening the lesson must produce the light
        // text colour; the finally block restores the light background so later tests see the
        // default theme.
        new Cyanea.Editor(cyanea).background(0xFF212121).apply();
        try {
            assertTrue(page(open(lesson("Using this app", "Help", "The app", "using-the-app"), true)).contains(" color: #FAFAFA;"));
        } finally {
            new Cyanea.Editor(cyanea).background(0xFFFAFAFA).apply();
        }
    }

    @Test
    public void linksRouteToUpgradeMailInternalLessonsAndOutside() throws Exception {
        Lesson stadium = lesson("Stadium", "The club", "Places", "club#stadium");
        stadium.slug = "stadium";
        // Gives the link target a lesson with slug "stadium", so "articles/stadium" can resolve to
        // it.
        AppState.videoItems = Arrays.asList(stadium);
        LessonActivity reader = open(lesson("Founding", "The club", "History", "club#founding"), false);
        // Replaces the default channel with the "articles" item from the real menu, so links
        // resolve with that channel's full settings.
        for (AbstractVideoListView.ChannelInfo item : MenuFactory.instance.buildMenuItems(reader)) {
            if (item.id.equals("articles")) AppState.selectedItem = item;
        }
        LessonWebViewClient client = new LessonWebViewClient(reader);
        android.webkit.WebView view = reader.getBinding().markdownView;

        // The upgrade URL is consumed, returning true, and starts UpgradeActivity.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://app.example/upgrade"));
        assertEquals(UpgradeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        Intent mail = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        android.content.pm.ResolveInfo mailApp = new android.content.pm.ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.example";
        mailApp.activityInfo.name = "mail.example.Compose";
        // Registers a mail app for ACTION_SENDTO mailto:, so the error-report link has an activity
        // to resolve to.
        shadowOf(reader.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        LessonActivity missing = open(lesson("Missing", "The club", "History", "missing"), false);
        // The "missing" lesson has no stub content, so its page is a loading error; (?s) lets .
        // span newlines, and the greedy prefix keeps the last href ending in app_loading_error.
        String report = page(missing).replaceAll("(?s).*href=\"([^\"]*app_loading_error)\".*", "$1");
        new LessonWebViewClient(missing).shouldOverrideUrlLoading(view, report);
        Intent sent = shadowOf(missing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The report mail carries the id of the lesson that failed.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Article ID: missing"));

        // the lesson's link to another lesson, as the reader resolves it against its base
        String link = page(reader).replaceAll("(?s).*href=\"(articles/[^\"]*)\".*", "$1");
        assertEquals("articles/stadium", link);
        // The client receives the absolute URL under the asset base, asks for confirmation, and
        // the positive button loads the Stadium lesson into the same reader.
        client.shouldOverrideUrlLoading(view, "file:///android_asset/" + link);
        androidx.appcompat.app.AlertDialog internal = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        internal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> page(reader).contains("Santiago Bernab"));
        assertEquals("Stadium", reader.getBinding().headerTV.getText().toString());

        // outside the channel, a link asks first while the lessons come from another http source
        AppState.currentSubtitle = "https://lessons.example/articles.txt";
        client.shouldOverrideUrlLoading(view, "https://lessons.example/articles");
        AppState.currentSubtitle = "";
        androidx.appcompat.app.AlertDialog outside = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        outside.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button click before the browser intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://lessons.example/articles", browser.getDataString());
    }

    /**
     * Opens a lesson on the "miniprojects" channel of page "LIBS_ONE", with url and path both set
     * to the owner/repository pair.
     */
    private LessonActivity openProject(String repo) throws Exception {
        AppState.selectedItem = channel("miniprojects", "LIBS_ONE", "", "");
        Lesson project = lesson("Sample", "P", "S", "");
        project.url = repo;
        project.path = repo;
        return open(project, false);
    }

    @Test
    public void projectReadmeFollowsItsChainOfNames() throws Exception {
        LessonActivity reader = openProject("sample-owner/sample-repo");
        // The README comes from the stub content, and its task items are rendered as checkboxes.
        assertTrue(page(reader).contains("The README of a sample project"));
        assertTrue(page(reader).contains("type=\"checkbox\""));
    }

    @Test
    public void missingReadmeOpensTheRepositoryAndOfflineShowsItsMessage() throws Exception {
        AppState.selectedItem = channel("miniprojects", "LIBS_ONE", "", "");
        // Built without open because no page is expected: a repository without a README makes the
        // reader start a view of its GitHub address instead.
        AppState.pendingItems = Arrays.asList(project("sample-owner/none"));
        LessonActivity reader = Robolectric.buildActivity(LessonActivity.class).setup().get();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(reader).peekNextStartedActivity() != null);
        assertEquals("https://github.com/sample-owner/none", shadowOf(reader).getNextStartedActivity().getDataString());

        // With the server stopped, loading a project fails and shows "Loading Error 1"; a new
        // server is started afterwards for tearDown to stop.
        server.stop();
        reader.openItem(reader.getBinding().markdownView, reader.getBinding().light, project("sample-owner/offline"));
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("Loading Error 1"));
        server = ContentServer.start(0, new File("../../stubs/content"));

        // a failure with no message hides the progress and says so too
        Ref.ObjectRef<String> path = new Ref.ObjectRef<>();
        path.element = "sample-owner/none";
        reader.getBinding().light.setVisibility(View.VISIBLE);
        // A RuntimeException with no message must still hide the progress view "light" and show
        // "Loading Error 2".
        new AbstractVideoListView.MarkdownLoadCallback(reader.getBinding().light, reader.getBinding().markdownView, reader,
                AppState.selectedItem, path, path, 0, path.element).onFailure(new ResourceKey(path.element, null), new RuntimeException());
        assertEquals(View.GONE, reader.getBinding().light.getVisibility());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Loading Error 2"));
    }

    /**
     * Unlike openProject, only the url is set here; the path keeps the value from lesson.
     */
    private static Lesson project(String repo) {
        Lesson project = lesson("Sample", "P", "S", "");
        project.url = repo;
        return project;
    }

    @Test
    public void moreButtonOffersTheProjectActions() throws Exception {
        LessonActivity reader = openProject("sample-owner/sample-repo");
        // The "more" button lists three actions: position 0 starts the master-branch zip download,
        // and position 2, "Take Notes", sends a free user to upgrade.
        reader.getBinding().secondImage.performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        ListView list = find(actions.getWindow().getDecorView(), ListView.class);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3. Take Notes", list.getAdapter().getItem(2));
        list.performItemClick(null, 0, 0);
        assertEquals("https://github.com/sample-owner/sample-repo/archive/refs/heads/master.zip",
                shadowOf(reader).getNextStartedActivity().getDataString());
        reader.getBinding().secondImage.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 2, 2);
        assertEquals(UpgradeActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingListOptionAddsThenRemovesAndFreeUsersAreSentToUpgrade() throws Exception {
        Lesson founding = lesson("Founding", "The club", "History", "club#founding");
        // A free reader sends option 0 to UpgradeActivity; on the full edition the same option
        // stores the lesson in the page descriptors.
        LessonActivity free = open(founding, false);
        option(free, 0);
        assertEquals(UpgradeActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        LessonActivity reader = open(founding, true);
        option(reader, 0);
        assertEquals(Arrays.asList(founding), new AppPreferences(reader).getPageDescriptors());
        reader.getBinding().firstImage.performClick();
        // Once the lesson is stored, option 0 reads "Remove From Reading List", and choosing it
        // empties the stored list.
        assertEquals("Remove From Reading List", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertTrue(new AppPreferences(reader).getPageDescriptors().isEmpty());
    }

    @Test
    public void styleOptionsAreStoredAndReloadTheLesson() throws Exception {
        LessonActivity reader = open(lesson("Using this app", "Help", "The app", "using-the-app"), true);
        AppPreferences prefs = new AppPreferences(reader);

        // Option 1 lists highlighters with the current one prefixed by "-> "; position 8 stores
        // "monokai.min.css".
        option(reader, 1);
        AlertDialog highlighters = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("-> 1. Default", highlighters.getListView().getAdapter().getItem(0));
        highlighters.getListView().performItemClick(null, 8, 8);
        assertEquals("monokai.min.css", prefs.getSyntaxHighlighter());

        // Option 2 turns copying on and sets the refresh flag.
        option(reader, 2);
        assertTrue(prefs.getCopyEnabled());
        assertTrue(AppState.isRefreshing);

        // Option 3 stores italic code font, and the reloaded page carries it in its code style.
        option(reader, 3);
        assertEquals("italic", prefs.getCodeFontStyle());
        await(() -> page(reader).contains("font-style: italic; background-color: transparent"));

        // Option 5 asks for confirmation, and the positive button opens Cyanea's settings after
        // the looper runs the posted work.
        option(reader, 5);
        androidx.appcompat.app.AlertDialog theme = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        theme.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity",
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        // Option 4 opens MessageActivity and finishes the reader, so it runs last, on a freshly
        // opened reader.
        LessonActivity again = open(lesson("Using this app", "Help", "The app", "using-the-app"), true);
        option(again, 4);
        assertEquals(MessageActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
