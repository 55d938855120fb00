/*
 * Handles two kinds of option taps, picked by kind. Kind 0, on the settings screen, marks the
 * weight text and opens a theme message whose buttons depend on premium status. Any other kind
 * cycles the stored display mode of the videos screen and refreshes when the list is short. The
 * host is stored as a plain Object and cast to the activity each kind expects.
 */
package app.ui.handlers;

import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import app.article.download.AbstractVideoListView;
import app.binding.ScrollDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.VideosActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to SettingsActivity for kind 0 and to VideosActivity otherwise. A host of another type
     * throws ClassCastException.
     */
    public final Object host;

    public OptionClickListener(AbstractVideoListView abstractVideoListView, int kind) {
        this.kind = kind;
        this.host = abstractVideoListView;
    }

    @Override
    public final void onClick(View value) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                int n = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ScrollDetailBinding scrollDetailBinding = settingsActivity.binding;
                if (scrollDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                SuperShapeTextView superShapeTextView = scrollDetailBinding.weightText;
                // Style 3 is Typeface.BOLD_ITALIC, applied before the message opens.
                superShapeTextView.setTypeface(superShapeTextView.getTypeface(), 3);

                String string;
                String pattern;
                String string2;
                String string4;
                String string3;
                // Title and message are the same for both. Premium users get change and
                // restore-default buttons, and others get go-back and upgrade.
                if (AppState.isPremium) {
                    string = settingsActivity.getString(R.string.change_app_theme);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.change_app_theme)");
                    string2 = settingsActivity.getString(R.string.favorite_colors_msg);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026ring.favorite_colors_msg)");
                    string3 = settingsActivity.getString(R.string.change_app_theme);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.change_app_theme)");
                    string4 = settingsActivity.getString(R.string.restore_default_theme);
                    // pattern is only the message for the not-null check on string4 below. It
                    // names the resource used in each branch.
                    pattern = "getString(\n             \u2026ng.restore_default_theme)";
                } else {
                    string = settingsActivity.getString(R.string.change_app_theme);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.change_app_theme)");
                    string2 = settingsActivity.getString(R.string.favorite_colors_msg);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.favorite_colors_msg)");
                    string3 = settingsActivity.getString(R.string.go_back);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.go_back)");
                    string4 = settingsActivity.getString(R.string.upgrade);
                    pattern = "getString(R.string.upgrade)";
                }
                Intrinsics.checkNotNullExpressionValue(string4, pattern);
                // The arguments are two fixed tags, the title, the message, the two button labels,
                // AppState.lastUrl and the icon drawable.
                settingsActivity.openMessage("SUCCESS", "BACK", string, string2, string3, string4, AppState.lastUrl, R.drawable.colors_square_64);
                return;
            }
            default: {
                VideosActivity videosActivity = (VideosActivity) this.host;
                int n2 = VideosActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videosActivity, "this$0");
                // Cycle the display mode 0 -> 1 -> 2 -> 0
                int mode = new AppPreferences(videosActivity).getDisplayMode();
                // next starts at 1, giving mode 0 to 1, 1 to 2, and 2 to 0. Any other stored value
                // is left unchanged.
                int next = 1;
                AppPreferences preferences;
                if (mode != 0) {
                    if (mode == 1) {
                        // Each step reads and writes through a new AppPreferences built on the
                        // activity.
                        new AppPreferences(videosActivity).setDisplayMode(2);
                    } else if (mode == 2) {
                        preferences = new AppPreferences(videosActivity);
                        next = 0;
                        preferences.setDisplayMode(next);
                    }
                } else {
                    preferences = new AppPreferences(videosActivity);
                    preferences.setDisplayMode(next);
                }
                // A refresh happens only when the list has 0 or 1 videos. Longer lists keep their
                // current view after the mode change.
                if (videosActivity.videoList.size() < 2) {
                    videosActivity.refreshVideos();
                }
                return;
            }
        }
    }
}
