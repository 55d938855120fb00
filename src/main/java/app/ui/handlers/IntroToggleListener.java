/*
 * Handles two kinds of tap, chosen by the variant. Variant 0 leaves the intro for FrontActivity;
 * any other value flips the stored intro-slider setting from SettingsActivity. The toggle path
 * marks birthText bold italic, writes the negated preference, reads it back to pick the label and
 * alert text, and shows a success alert. The label names the action the next tap would take, so
 * once the slider is enabled it shows the disable text.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

import app.binding.ScrollDetailBinding;
import app.prefs.AppPreferences;
import app.prefs.AppUtils;
import app.article.download.AbstractVideoListView;
import kotlin.jvm.internal.Intrinsics;

public final class IntroToggleListener implements View.OnClickListener {
    public final int variant;
    public final Object host;

    public IntroToggleListener(AbstractVideoListView abstractVideoListView, int i) {
        this.variant = i;
        // Must be an IntroActivity for variant 0 and a SettingsActivity otherwise, since onClick
        // casts it per branch.
        this.host = abstractVideoListView;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.variant) {
            case 0:
                IntroActivity introActivity = (IntroActivity) this.host;
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                // FrontActivity is launched first, then the intro finishes so it does not stay on
                // the back stack.
                AppUtils.launch(introActivity, FrontActivity.class);
                introActivity.finish();
                return;
            default:
                SettingsActivity appSettingsActivity = (SettingsActivity) this.host;
                int i = SettingsActivity.initMarker;
                Intrinsics.checkNotNullParameter(appSettingsActivity, "this$0");
                ScrollDetailBinding binding = appSettingsActivity.binding;
                if (binding != null) {
                    SuperShapeTextView birthText = binding.birthText;
                    birthText.setTypeface(birthText.getTypeface(), Typeface.BOLD_ITALIC);
                    AppPreferences appPreferences = new AppPreferences(appSettingsActivity);
                    // Reads the current flag and stores its negation, so a stored true becomes
                    // false and a stored false becomes true.
                    boolean enabled = !new AppPreferences(appSettingsActivity).isIntroSliderEnabled();
                    appPreferences.setIntroSliderEnabled(enabled);
                    // The flag is read again instead of reusing enabled, so the label and alert
                    // follow whatever the preference holds after the write.
                    if (new AppPreferences(appSettingsActivity).isIntroSliderEnabled()) {
                        ScrollDetailBinding binding2 = appSettingsActivity.binding;
                        if (binding2 != null) {
                            // The slider is now on, so the option offers to disable it.
                            binding2.birthText.setText(appSettingsActivity.getString(R.string.disable_intro_slider));
                            String string3 = appSettingsActivity.getString(R.string.success);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.success)");
                            String string4 = appSettingsActivity.getString(R.string.intro_slider_enabled);
                            // str only carries the message for the non-null check on the alert
                            // text.
                            str = "getString(R.string.intro_slider_enabled)";
                            Intrinsics.checkNotNullExpressionValue(string4, str);
                            appSettingsActivity.showAlert(string3, string4);
                            return;
                        }
                        Intrinsics.throwUninitializedProperty("b");
                        throw null;
                    }
                    ScrollDetailBinding binding3 = appSettingsActivity.binding;
                    if (binding3 != null) {
                        // The slider is now off, so the option offers to enable it.
                        binding3.birthText.setText(appSettingsActivity.getString(R.string.enable_intro_slider));
                        String string5 = appSettingsActivity.getString(R.string.success);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.success)");
                        String string6 = appSettingsActivity.getString(R.string.intro_slider_disabled);
                        str = "getString(R.string.intro_slider_disabled)";
                        Intrinsics.checkNotNullExpressionValue(string6, str);
                        appSettingsActivity.showAlert(string5, string6);
                        return;
                    }
                    Intrinsics.throwUninitializedProperty("b");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("b");
                throw null;
        }
    }
}
