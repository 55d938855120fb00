/*
 * Checks what the application sets up at start: the crash-restart configuration, the Calligraphy
 * font interceptor in `ViewPump`, and that the manifest's launcher is `IntroActivity`, which shows
 * the app name. The checks read state that Robolectric's application startup has already produced,
 * so no test here builds the application itself.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import info.belnolor.realmadrid.view.activities.IntroActivity;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/** App's start: its crash config and default font, and the launcher from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appPublishesCrashRestartConfigAndFont() throws Exception {
        // `getConfig` returns the configuration already in force: restart at `IntroActivity`, at
        // least 3000 ms between crashes, and error details and a restart button shown.
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertEquals(IntroActivity.class, config.getRestartActivityClass());
        assertEquals(3000, config.getMinTimeBetweenCrashesMs());
        assertTrue(config.isShowErrorDetails());
        assertTrue(config.isShowRestartButton());
        assertTrue(ViewPump.get().interceptors().stream().anyMatch(i -> i instanceof CalligraphyInterceptor));
        // The manifest's provider installs the library's handler, so a crash restarts at the launcher.
        StartApp.installProviders(RuntimeEnvironment.getApplication());
        // The installed handler is identified by its class's package prefix, not by an exact class
        // name.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
    }

    @Test
    public void launcherFromTheManifestShowsItsFirstPage() {
        // The launch intent is resolved through the package manager, so this checks the manifest's
        // launcher filter, not just a class reference.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        // Idling runs posted UI work before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.titleText);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
