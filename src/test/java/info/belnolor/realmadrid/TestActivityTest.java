/*
 * Builds the test screen, checks that its binding field textView is the view with id headerTV, and
 * that clicking the view with id cancelTV finishes the activity.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import info.belnolor.realmadrid.view.activities.TestActivity;

/** The test screen: cancel closes it. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void cancelCloses() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertSame(activity.findViewById(R.id.headerTV), activity.b.textView);
        activity.findViewById(R.id.cancelTV).performClick();
        assertTrue(activity.isFinishing());
    }
}
