/*
 * Responds to the fetch-videos option in SettingsActivity. It marks nationText bold italic, then
 * either shows the latest-videos instructions in a message dialog or starts UpgradeActivity,
 * depending on the stored title.
 */
package app.ui.handlers;

import android.graphics.Typeface;
import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.belnolor.realmadrid.R;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

import app.binding.ScrollDetailBinding;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FetchVideosClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FetchVideosClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity appSettingsActivity = this.activity;
        int i = SettingsActivity.initMarker;
        Intrinsics.checkNotNullParameter(appSettingsActivity, "this$0");
        ScrollDetailBinding binding = appSettingsActivity.binding;
        if (binding != null) {
            SuperShapeTextView fetchVideosText = binding.nationText;
            fetchVideosText.setTypeface(fetchVideosText.getTypeface(), Typeface.BOLD_ITALIC);
            // Only a stored title equal to "full_edition" opens the message with the update icon;
            // any other value, null included, leads to UpgradeActivity with an empty key list.
            if (Intrinsics.areEqual(new AppPreferences(appSettingsActivity).getTitle(), "full_edition")) {
                String string = appSettingsActivity.getString(R.string.fetch_latest_videos);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fetch_latest_videos)");
                String string2 = appSettingsActivity.getString(R.string.latest_videos_instruction);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.latest_videos_instruction)");
                String string3 = appSettingsActivity.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ok)");
                appSettingsActivity.openMessage("SUCCESS", "BACK", string, string2, string3, "", AppState.lastUrl, R.drawable.update_128);
                return;
            }
            appSettingsActivity.startActivityWithKeys(new ArrayList(), UpgradeActivity.class);
            return;
        }
        // Reached only when the activity's binding is null, which throws Kotlin's
        // uninitialized-property error.
        Intrinsics.throwUninitializedProperty("b");
        throw null;
    }
}
