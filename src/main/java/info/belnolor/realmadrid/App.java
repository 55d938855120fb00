package info.belnolor.realmadrid;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;

import com.jaredrummler.cyanea.Cyanea;

import e3.ConfigHolder;

import g3.AppConfig;

import info.belnolor.realmadrid.view.activities.IntroActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;

import jd.FontConfig;

import n6.SecurityProviderInstaller;

import pd.CollectionUtils;

import t5.ServicesNotAvailableException;
import t5.ServicesRepairableException;

/**
 * Application entry point; everything in onCreate runs once per process before any activity
 * starts.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Start from a copy of the current configuration, then override every value
        AppConfig current = ConfigHolder.config;
        AppConfig config = new AppConfig();
        config.mode = current.mode;
        config.enabled = current.enabled;
        config.showDetails = current.showDetails;
        config.showRestart = current.showRestart;
        config.logOnRestart = current.logOnRestart;
        config.trackActivities = current.trackActivities;
        config.minIntervalMs = current.minIntervalMs;
        config.iconRes = current.iconRes;
        config.errorActivity = current.errorActivity;
        config.dataCollector = current.dataCollector;
        config.targetActivity = current.targetActivity;
        config.listener = current.listener;
        // These overrides must come after the copy, since they replace the copied values for the
        // same fields.
        config.mode = 0;
        config.enabled = true;
        config.showDetails = true;
        config.showRestart = true;
        config.logOnRestart = true;
        config.trackActivities = false;
        config.minIntervalMs = 3000;
        config.iconRes = R.drawable.omg_128;
        config.targetActivity = IntroActivity.class;
        config.errorActivity = null;
        config.listener = null;
        config.dataCollector = null;
        // Publish the new object only once it is fully set, so readers of ConfigHolder.config
        // never see a half-built config.
        ConfigHolder.config = config;

        Resources resources = getResources();
        // Cyanea.x and Cyanea.y are assigned here before any activity inflates views.
        Cyanea.x = this;
        Cyanea.y = resources;

        // Default font for inflated views
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Quicksand-Regular.ttf").build()));
        // The interceptor list is wrapped into FontConfig.instance; assigning it here makes the
        // font apply from the first inflated layout.
        FontConfig.instance = new FontConfig(CollectionUtils.toList(arrayList), true, true, false, null);

        // Update outdated or missing security provider
        // on devices with API level < 20
        if (Build.VERSION.SDK_INT <= 19) {
            try {
                // Both checked failures are swallowed, so startup continues with the existing
                // provider if it cannot be updated.
                SecurityProviderInstaller.installIfNeeded(this);
            } catch (ServicesRepairableException | ServicesNotAvailableException e) {
            }
        }
    }

}
