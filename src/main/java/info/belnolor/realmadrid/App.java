package info.belnolor.realmadrid;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;

import com.jaredrummler.cyanea.Cyanea;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import info.belnolor.realmadrid.view.activities.IntroActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPump;

import com.google.android.gms.security.ProviderInstaller;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Application entry point; everything in onCreate runs once per process before any activity
 * starts.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Start from a copy of the current configuration, then override every value
        CaocConfig current = CustomActivityOnCrash.getConfig();
        CaocConfig config = new CaocConfig();
        config.setBackgroundMode(current.getBackgroundMode());
        config.setEnabled(current.isEnabled());
        config.setShowErrorDetails(current.isShowErrorDetails());
        config.setShowRestartButton(current.isShowRestartButton());
        config.setLogErrorOnRestart(current.isLogErrorOnRestart());
        config.setTrackActivities(current.isTrackActivities());
        config.setMinTimeBetweenCrashesMs(current.getMinTimeBetweenCrashesMs());
        config.setErrorDrawable(current.getErrorDrawable());
        config.setErrorActivityClass(current.getErrorActivityClass());
        config.setCustomCrashDataCollector(current.getCustomCrashDataCollector());
        config.setRestartActivityClass(current.getRestartActivityClass());
        config.setEventListener(current.getEventListener());
        // These overrides must come after the copy, since they replace the copied values for the
        // same fields.
        config.setBackgroundMode(0);
        config.setEnabled(true);
        config.setShowErrorDetails(true);
        config.setShowRestartButton(true);
        config.setLogErrorOnRestart(true);
        config.setTrackActivities(false);
        config.setMinTimeBetweenCrashesMs(3000);
        config.setErrorDrawable(R.drawable.omg_128);
        config.setRestartActivityClass(IntroActivity.class);
        config.setErrorActivityClass(null);
        config.setEventListener(null);
        config.setCustomCrashDataCollector(null);
        // Publish the new object only once it is fully set, so readers of CustomActivityOnCrash
        // never see a half-built config.
        CustomActivityOnCrash.setConfig(config);

        Resources resources = getResources();
        // Cyanea.x and Cyanea.y are assigned here before any activity inflates views.
        Cyanea.x = this;
        Cyanea.y = resources;

        // Default font for inflated views
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Quicksand-Regular.ttf").build()));
        // ViewPump.init installs the interceptor for every inflation; calling it here makes the
        // font apply from the first inflated layout.
        ViewPump.init(ViewPump.builder().addInterceptor((CalligraphyInterceptor) arrayList.get(0)).build());

        // Update outdated or missing security provider
        // on devices with API level < 20
        if (Build.VERSION.SDK_INT <= 19) {
            try {
                // Both checked failures are swallowed, so startup continues with the existing
                // provider if it cannot be updated.
                ProviderInstaller.installIfNeeded(this);
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            }
        }
    }

}
