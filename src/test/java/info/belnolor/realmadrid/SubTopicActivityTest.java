/*
 * Drives the sub-topic screen under Robolectric with lesson lists placed in shared AppState, then
 * checks card labels, visibility, paging, search and which activity a tap starts. The screen gets
 * its topic from AppState.searchQuery and its lessons from AppState.videoItems, and the first test
 * confirms the title equals the topic given. A tap leaves the chosen lessons in
 * AppState.pendingItems, which each test reads right after the click.
 */
package info.belnolor.realmadrid;

import static info.belnolor.realmadrid.TopicActivityTest.find;
import static info.belnolor.realmadrid.TopicActivityTest.lesson;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Lesson;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.LessonActivity;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import info.belnolor.realmadrid.view.activities.SubTopicActivity;

/** The sub-topic screen: cards with counts, paging, search, a tap to the lesson or the listing. */
@RunWith(RobolectricTestRunner.class)
public class SubTopicActivityTest {
    /**
     * Both static fields are set before setup, because buildActivity().setup() creates and resumes
     * the screen within this call.
     */
    private SubTopicActivity open(String topic, List<Lesson> lessons) {
        AppState.searchQuery = topic;
        AppState.videoItems = lessons;
        return Robolectric.buildActivity(SubTopicActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so two calls in a row see two different starts;
     * with nothing started it returns null and getComponent throws.
     */
    private static String started(SubTopicActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsCountTheirLessonsAndATapOpensTheLessonOrTheListing() {
        // Only the three lessons of The club count: History has two and Places one, so two cards
        // are filled and the Europe lessons are left out by topic.
        SubTopicActivity screen = open("The club", Arrays.asList(
                lesson("Founding", "The club", "History", "club#founding"),
                lesson("Colours", "The club", "History", "club#colours"),
                lesson("Stadium", "The club", "Places", "club#stadium"),
                lesson("Cups", "Europe", "Cups", "europe#cups"),
                lesson("Away grounds", "Europe", "Places", "europe#grounds")));
        assertEquals("The club", screen.b.titleText.getText().toString());
        assertEquals("History(2)", screen.b.tvOne.getText().toString());
        assertEquals("Places(1)", screen.b.tvTwo.getText().toString());
        // Two sub-topics fit on one page, so the third card and the next button are hidden.
        assertEquals(View.GONE, screen.b.cardThree.getVisibility());
        assertEquals(View.GONE, screen.b.nextButton.getVisibility());

        // A card with a single lesson opens that lesson directly, while one with several opens the
        // listing with all of them in pendingItems.
        screen.b.cardTwo.performClick();
        assertEquals(LessonActivity.class.getName(), started(screen));
        assertEquals("Stadium", AppState.pendingItems.get(0).title);
        screen.b.cardOne.performClick();
        assertEquals(ListingActivity.class.getName(), started(screen));
        assertEquals(2, AppState.pendingItems.size());
    }

    @Test
    public void pagingReachesThePartialLastPageAndSearchOpensTheChosenSubTopic() {
        List<Lesson> lessons = new ArrayList<>();
        // Thirteen distinct sub-topics of topic T; pages start at Sub 1, Sub 7 and Sub 13, so six
        // cards a page give pages of 6, 6 and 1 and a pageCount of 3.
        for (int i = 1; i <= 13; i++) lessons.add(lesson("L" + i, "T", "Sub " + i, "club"));
        SubTopicActivity screen = open("T", lessons);
        assertEquals(3, screen.pageCount);
        // Two clicks reach the last page, which holds only Sub 13, so card two and the next button
        // are gone.
        screen.b.nextButton.performClick();
        screen.b.nextButton.performClick();
        assertEquals("Sub 13(1)", screen.b.tvOne.getText().toString());
        assertEquals(View.GONE, screen.b.cardTwo.getVisibility());
        assertEquals(View.GONE, screen.b.nextButton.getVisibility());
        // Back steps to the previous page rather than closing the screen, so card one shows Sub 7
        // again and next reappears.
        screen.onBackPressed();
        assertEquals("Sub 7(1)", screen.b.tvOne.getText().toString());
        assertEquals(View.VISIBLE, screen.b.nextButton.getVisibility());
        screen.b.cardOne.performClick();
        assertEquals("L7", AppState.pendingItems.get(0).title);
        assertEquals(LessonActivity.class.getName(), started(screen));

        // Lowercase sub 12 still finds Sub 12 as result 0, so the search ignores case; its single
        // lesson L12 opens directly.
        screen.b.searchButton.performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        find(search.getWindow().getDecorView(), EditText.class).setText("sub 12");
        find(search.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        assertEquals("L12", AppState.pendingItems.get(0).title);
        assertEquals(LessonActivity.class.getName(), started(screen));
    }
}
