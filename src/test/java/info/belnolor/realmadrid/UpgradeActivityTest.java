/*
 * Drives the upgrade screen with an empty Intent and shared AppState, checking the feature list,
 * the purchase request recorded by BillingController, and how reported purchases and restores
 * change the stored edition title and the premium flag. Each test builds the screen through open,
 * which keeps the controller so free can pause, stop and destroy it. The main looper is idled
 * after setup and after each billing report so posted callbacks run. AppPreferences.getTitle reads
 * back the edition, here empty, free_edition or full_edition.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.article.download.AbstractVideoListView;
import app.prefs.AppPreferences;
import app.prefs.AppState;
import billing.BillingController;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The upgrade screen: the feature rows, the purchase through the billing stand-in, the full edition. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    /**
     * Set by open; free uses it, so a test that never called open would fail in teardown.
     */
    private ActivityController<UpgradeActivity> controller;

    @Before
    public void reset() {
        // selectedItem picks the feature list: null gives 11 rows, a LIBS_ONE channel 15.
        AppState.isPremium = false;
        AppState.selectedItem = null;
    }

    @After
    public void free() {
        controller.pause().stop().destroy();
        AppState.isPremium = false;
        AppState.selectedItem = null;
    }

    private UpgradeActivity open() {
        controller = Robolectric.buildActivity(UpgradeActivity.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void videoEditionListsItsFeaturesAndARowShowsItsMessage() {
        UpgradeActivity activity = open();
        // Eleven feature rows with no channel selected; the upgrade button shows while unpaid.
        assertEquals(11, activity.b.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.b.upgradeBtn.getVisibility());
        // A RecyclerView creates no rows until measured and laid out, so it gets a 1000 by 2000
        // box before the holder at position 0 is asked for.
        activity.b.recyclerView.measure(0, 0);
        activity.b.recyclerView.layout(0, 0, 1000, 2000);
        activity.b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first row starts MessageActivity with its title, message and image as the _TITLE,
        // _MESSAGE and _IMAGE extras.
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(activity.getString(R.string.unlock_all_videos), message.getStringExtra("_TITLE"));
        assertEquals(activity.getString(R.string.unlock_all_videos_msg), message.getStringExtra("_MESSAGE"));
        assertEquals(R.drawable.unlock_keys_72, message.getIntExtra("_IMAGE", 0));
    }

    @Test
    public void articleEditionListsItsOwnFeatures() {
        // A selected channel built with LIBS_ONE switches the screen to its own feature list of
        // fifteen rows.
        AppState.selectedItem = new AbstractVideoListView.ChannelInfo(1, "Kotlin", 0, "LIBS_ONE", "", 0,
                new ArrayList<>(), null, "kotlin", "");
        assertEquals(15, open().b.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void upgradeButtonAsksForThePurchaseAndTheAppStaysUnpaid() {
        UpgradeActivity activity = open();
        // requested is static and shared, so it is cleared to make index 0 the request from this
        // click.
        BillingController.requested.clear();
        activity.b.upgradeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("full_edition", BillingController.requested.get(0));
        // Asking alone changes nothing: no premium, empty title, button still shown.
        assertFalse(AppState.isPremium);
        assertEquals("", new AppPreferences(activity).getTitle());
        assertEquals(View.VISIBLE, activity.b.upgradeBtn.getVisibility());
    }

    @Test
    public void aReportedPurchaseMakesTheFullEdition() {
        UpgradeActivity activity = open();
        // A reported full_edition purchase sets premium, stores the title, relabels header and
        // button and shows a congratulation alert; its positive button starts FrontActivity and
        // finishes this screen.
        BillingController.reportPurchase("full_edition");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppState.isPremium);
        assertEquals("full_edition", new AppPreferences(activity).getTitle());
        assertEquals(activity.getString(R.string.full_version_activated), activity.b.headerTV.getText().toString());
        assertEquals(activity.getString(R.string.go_back), activity.b.upgradeBtn.getText().toString());
        AlertDialog congrats = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.congrats_full_version), shadowOf(congrats).getMessage().toString());
        congrats.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FrontActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreKeepsOrRecordsTheEdition() {
        UpgradeActivity activity = open();
        // An unknown product with nothing stored records free_edition and leaves the app unpaid.
        BillingController.reportRestore("old_product");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("free_edition", new AppPreferences(activity).getTitle());
        assertFalse(AppState.isPremium);

        // Restoring full_edition records it and sets premium.
        BillingController.reportRestore("full_edition");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("full_edition", new AppPreferences(activity).getTitle());
        assertTrue(AppState.isPremium);

        // With full_edition stored, a later unknown restore keeps that title and turns the cleared
        // premium flag back on.
        AppState.isPremium = false;
        BillingController.reportRestore("old_product");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("full_edition", new AppPreferences(activity).getTitle());
        assertTrue(AppState.isPremium);
    }

    @Test
    public void fullEditionHidesTheUpgradeButton() {
        UpgradeActivity first = open();
        // The title is written while the first screen lives, then that screen is torn down so open
        // can replace the controller; the new screen reads full_edition, hides the button and
        // shows the plain features header.
        new AppPreferences(first).setTitle("full_edition");
        controller.pause().stop().destroy();
        UpgradeActivity activity = open();
        assertEquals(View.GONE, activity.b.upgradeBtn.getVisibility());
        assertEquals(activity.getString(R.string.app_features), activity.b.headerTV.getText().toString());
    }
}
