/*
 * Robolectric tests drive the animations screen through its public `cards` list and `binding` and
 * check three things: paging through the cards, which card opens a message and which opens an
 * unlock dialog, and how a chosen transition is saved to preferences and `AppState.lastUrl`. The
 * `open` helper builds the activity and idles the looper, `shown` counts the visible cards, and
 * `next` takes the intent the last click started. Shared static `AppState` is reset around each
 * test, so the premium flag and the stored transition cannot carry from one test into the next.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.AnimationsActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.SettingsActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The animations screen: pages of cards, the free "split", the unlock dialog, the stored transition. */
@RunWith(RobolectricTestRunner.class)
public class AnimationsActivityTest {
    @Before
    public void reset() {
        AppState.isPremium = false;
        AppState.lastUrl = "";
    }

    @After
    public void free() {
        // The same reset runs after each test, so later test classes also start from the free
        // edition.
        reset();
    }

    private static AnimationsActivity open() {
        AnimationsActivity activity = Robolectric.buildActivity(AnimationsActivity.class, new Intent()).setup().get();
        // Idling the main looper runs work posted during setup, so the cards are filled before any
        // assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int shown(AnimationsActivity activity) {
        // Counts only card layouts set to VISIBLE, so a page that holds fewer cards reports just
        // the ones it shows.
        int count = 0;
        for (AnimationsActivity.ItemViewHolder holder : activity.cards) {
            if (holder.layout.getVisibility() == View.VISIBLE) count++;
        }
        return count;
    }

    private static Intent next(AnimationsActivity activity) {
        // The idle lets a start posted by a click handler be recorded, and
        // `getNextStartedActivity` removes the intent it returns, so each call sees the next
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextAndPreviousPageThroughTheCards() {
        AnimationsActivity activity = open();
        // The first page shows six cards and hides the previous-page control `positionText`; a
        // click on `nameText` moves to a page starting with "Swipe Left", and a second click
        // reaches a last page of three cards where only the previous control shows.
        assertEquals(6, shown(activity));
        assertEquals(View.GONE, activity.binding.positionText.getVisibility());
        activity.binding.nameText.performClick();
        assertEquals("Swipe Left", activity.cards.get(0).title.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.nameText.getVisibility());
        activity.binding.nameText.performClick();
        assertEquals(3, shown(activity));
        assertEquals(View.GONE, activity.binding.nameText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.positionText.getVisibility());
        // Two clicks back return to the first page, where "Split" leads and the next control shows
        // again.
        activity.binding.positionText.performClick();
        activity.binding.positionText.performClick();
        assertEquals(6, shown(activity));
        assertEquals("Split", activity.cards.get(0).title.getText().toString());
        assertEquals(View.GONE, activity.binding.positionText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.nameText.getVisibility());
    }

    @Test
    public void splitIsFreeAndTheOthersOfferTheUpgradeOrAPreview() {
        AnimationsActivity activity = open();
        // Card 0 ("Split") is open in the free edition and starts `MessageActivity` with its image
        // and a message ending in " Split Animation".
        activity.cards.get(0).layout.performClick();
        Intent split = next(activity);
        assertEquals(MessageActivity.class.getName(), split.getComponent().getClassName());
        assertEquals(R.drawable.split_128, split.getIntExtra("_IMAGE", 0));
        assertEquals(activity.getString(R.string.did_you_notice_animation) + " Split Animation", split.getStringExtra("_MESSAGE"));

        activity.cards.get(1).layout.performClick();
        // Card 1 is locked in the free edition, so the tap opens a dialog whose positive button
        // leads to `UpgradeActivity`.
        AlertDialog unlock = (AlertDialog) ShadowDialog.getLatestDialog();
        unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());

        activity.cards.get(1).layout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The neutral button opens `SettingsActivity` with `slide_in_left` as its enter animation,
        // because `lastUrl` is empty and no transition is stored.
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(android.R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        // The footer text also leads to the upgrade screen in the free edition.
        activity.binding.footerText.performClick();
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void fullEditionAppliesAndStoresTheTransition() {
        // The flag must be set before `open` so that setup already sees the full edition, which
        // hides the footer.
        AppState.isPremium = true;
        AnimationsActivity activity = open();
        assertEquals(View.GONE, activity.binding.footerText.getVisibility());
        // After one page forward, card index 3 is the zoom card.
        activity.binding.nameText.performClick();
        activity.cards.get(3).layout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // In the full edition the neutral button previews the transition, passing its name in
        // `_TITLE`.
        assertEquals("Zoom Animation", next(activity).getStringExtra("_TITLE"));

        activity.cards.get(3).layout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent applied = next(activity);
        assertEquals(activity.getString(R.string.animation_applied), applied.getStringExtra("_MESSAGE"));
        assertEquals("zoom", new AppPreferences(activity).getAnimation());
        assertEquals("zoom", AppState.lastUrl);

        // A freshly opened activity uses the stored transition: `startActivityWithKeys` with an
        // empty key list enters with `animate_zoom_enter`.
        AnimationsActivity other = open();
        other.startActivityWithKeys(new java.util.ArrayList<>(), SettingsActivity.class);
        assertEquals(R.anim.animate_zoom_enter, shadowOf(other).getPendingTransitionEnterAnimationResourceId());
    }
}
