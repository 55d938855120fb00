/*
 * Opens the settings screen through SettingsActivityTest.open, taps its title to show the
 * activation dialog, and calls the page's WebViewClient the way a link tap would. The activation
 * link opens a code prompt; an empty code and a sample code both end in the invalid-code alert and
 * leave the app unpaid with an empty stored title. Any other address is handled by starting an
 * intent instead of loading it in the page.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import br.tiagohm.markdownview.MarkdownView;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.SettingsActivity;

/** The unlock code: the activation dialog's page, its code box, and the check of the code. */
@RunWith(RobolectricTestRunner.class)
public class UnlockCodeTest {
    @After
    public void free() {
        // isPremium is static, so it is reset after each test in case a code did unlock.
        AppState.isPremium = false;
    }

    /**
     * Depth-first search for the first EditText, which in the prompt is the code box.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void noCodeUnlocksAndAWrongCodeSaysSo() {
        SettingsActivity activity = SettingsActivityTest.open();
        activity.binding.titleText.performClick();
        MarkdownView page = ShadowDialog.getLatestDialog().findViewById(R.id.markdownView);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("activate://code"));

        WebViewClient links = shadowOf(page).getWebViewClient();
        // Each round taps the link again because each prompt is a new dialog, enters the code and
        // confirms; idling the looper lets the check post its result alert.
        for (String code : new String[]{"", "1234-ABCD"}) {
            assertTrue(links.shouldOverrideUrlLoading(page, "activate://code"));
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            field(ask.getWindow().getDecorView()).setText(code);
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.invalid_code),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        assertFalse(AppState.isPremium);
        assertEquals("", new AppPreferences(activity).getTitle());

        // An outside address is also intercepted, and the screen starts an intent whose data is
        // that address.
        assertTrue(links.shouldOverrideUrlLoading(page, "https://example.com/help"));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/help", link.getDataString());
    }
}
