package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that aapt makes is the one Robolectric loads for the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("info.belnolor.realmadrid", context.getPackageName());
        assertEquals(context.getString(R.string.app_name),
                context.getResources().getString(context.getApplicationInfo().labelRes));
    }
}
