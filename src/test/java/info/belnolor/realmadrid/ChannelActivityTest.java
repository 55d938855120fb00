/*
 * Opens `ChannelActivity` with a two-element `_KEY` list and checks that the first element becomes
 * the title, the second the description, and that the logo is `tv_circle_128`.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.ChannelActivity;

/** The channel detail: title, description and logo from its keys. */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {
    @Test
    public void showsTheTitleDescriptionAndLogoOfItsKeys() {
        // `menuItems` is static, and an empty list keeps channels from earlier tests out of this
        // one.
        AppState.menuItems = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class)
                .putStringArrayListExtra("_KEY", new ArrayList<>(Arrays.asList("Highlights", "Every goal of the season")));
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        assertEquals("Highlights", ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals("Every goal of the season", ((TextView) activity.findViewById(R.id.descTV)).getText().toString());
        ImageView logo = activity.findViewById(R.id.mLogo);
        // `getCreatedFromResId` identifies the logo drawable by the resource id it was inflated
        // from.
        assertEquals(R.drawable.tv_circle_128, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
