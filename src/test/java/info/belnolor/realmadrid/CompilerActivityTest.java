/*
 * Checks that `CompilerActivity` loads its bundled asset page into a JavaScript-enabled `WebView`,
 * and that its help icon opens a one-item chooser whose item opens the help dialog. The `list`
 * helper finds the chooser's `ListView` inside the dialog's view tree.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import info.belnolor.realmadrid.view.activities.CompilerActivity;

/** The code page: the asset page with JavaScript, and its help. */
@RunWith(RobolectricTestRunner.class)
public class CompilerActivityTest {
    private static ListView list(View view) {
        // A depth-first search that returns the first `ListView` in the tree, or null when a
        // subtree has none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsItsAssetPageAndItsHelp() throws Exception {
        CompilerActivity activity = Robolectric.buildActivity(CompilerActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.webView.getSettings().getJavaScriptEnabled());
        String page = shadowOf(activity.binding.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/compilers/default.html", page);
        // Opening and closing the asset proves the page file exists; `open` throws an
        // `IOException` when it does not.
        activity.getAssets().open("compilers/default.html").close();

        activity.binding.imageView.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView items = list(chooser.getWindow().getDecorView());
        assertEquals(1, items.getCount());
        // Clicking the only item must dismiss the chooser; the idle runs the dismissal and the
        // posting of the help dialog before `getLatestDialog` reads it.
        shadowOf(items).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.isShowing());
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.run_code_help),
                ((TextView) help.findViewById(android.R.id.message)).getText().toString());
    }
}
