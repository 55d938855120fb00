/*
 * Drives MessageActivity under Robolectric. Each test builds the screen from an intent whose
 * extras carry a message type, an action, a title, a message, two button texts and an image. It
 * then clicks the buttons and checks what was started, which dialog or toast appeared and whether
 * the screen is finishing. All three open overloads end in open(Intent), which sets the activity
 * up and idles the main looper before any assertion runs. AppState's static fields are shared by
 * the tests and the screen, so they are reset around each test.
 */
package info.belnolor.realmadrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaredrummler.cyanea.Cyanea;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import app.prefs.AppState;
import info.belnolor.realmadrid.view.activities.FrontActivity;
import info.belnolor.realmadrid.view.activities.IntroActivity;
import info.belnolor.realmadrid.view.activities.MessageActivity;
import info.belnolor.realmadrid.view.activities.UpgradeActivity;

/** The message screen: its texts and buttons from the extras, and each action. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Runs before each test so values left in the static AppState by an earlier test do not carry
     * over into this one.
     */
    @Before
    public void reset() {
        AppState.isPremium = false;
        AppState.lastUrl = "";
    }

    /**
     * Runs after every test, including a failing one, so a test that turned isPremium on does not
     * leave the full edition active for later tests.
     */
    @After
    public void free() {
        AppState.isPremium = false;
    }

    /** The extras as AbstractVideoListView.openMessage puts them. */
    static MessageActivity open(String type, String action, String title, String message, String button, String button2, int image) {
        // The extra keys are the ones the screen reads. With type SUCCESS and image 0, the first
        // test expects the ok_thumbs_128 drawable, while an explicit resource is shown as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("_MESSAGE_TYPE", type).putExtra("_ACTION", action).putExtra("_TITLE", title)
                .putExtra("_MESSAGE", message).putExtra("_BUTTON_TEXT", button).putExtra("_BUTTON_TEXT2", button2)
                .putExtra("_IMAGE", image);
        return open(intent);
    }

    static MessageActivity open(Intent intent) {
        // setup() runs create, start, resume and visible in that order. Idling the main looper
        // afterwards runs work the screen posted while starting, so views hold their final state.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static MessageActivity open(int title, String action, String button, String button2) {
        // The title is looked up as a string resource because the tests below expect that title
        // (change_app_theme, rate_us, update and others) to decide what the buttons do, while the
        // action stays BACK.
        return open("SUCCESS", action, RuntimeEnvironment.getApplication().getString(title), "Text", button, button2, 0);
    }

    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Intent next(MessageActivity activity) {
        // Consumes the next intent the activity started, or returns null if there is none, so a
        // second call sees the following start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String message(Dialog dialog) {
        // Reads a dialog's body through the platform message id. It throws a NullPointerException
        // if the dialog has no such view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsTheTextsImageAndButtonsOfItsExtras() {
        MessageActivity activity = open("SUCCESS", "BACK", "Hello", "1. First\n2. Second", "Yes", "", 0);
        // The screen wires the extras crosswise: the title lands on secondButton, the message on
        // titleText and the first button text on actionText.
        assertEquals("Hello", activity.binding.secondButton.getText().toString());
        assertTrue(activity.binding.titleText.getText().toString().startsWith("1. First"));
        assertEquals("Yes", activity.binding.actionText.getText().toString());
        // An empty second button text hides firstButton. The second case below passes "No", and
        // firstButton becomes visible.
        assertEquals(View.GONE, activity.binding.firstButton.getVisibility());
        assertEquals(R.drawable.ok_thumbs_128, shadowOf(activity.binding.avatarImage.getDrawable()).getCreatedFromResId());

        MessageActivity second = open("INFO", "BACK", "T", "M", "Yes", "No", R.drawable.delete_48);
        assertEquals(View.VISIBLE, second.binding.firstButton.getVisibility());
        assertEquals(R.drawable.delete_48, shadowOf(second.binding.avatarImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void upgradeButtonOpensTheUpgradeScreen() {
        MessageActivity activity = open(R.string.change_app_theme, "BACK", s(R.string.go_back), s(R.string.upgrade));
        // With upgrade as the second button text, the free edition starts UpgradeActivity and
        // finishes. The free theme test below passes "Later" instead, and the screen stays open.
        activity.binding.firstButton.performClick();
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsShowsTheRatingDialogFromEitherButton() {
        MessageActivity activity = open(R.string.rate_us, "BACK", "here", "at Google Play");
        // actionText and firstButton both open the rating dialog. The first dialog is dismissed so
        // the second isShowing check is about the dialog opened by the second click.
        activity.binding.actionText.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(s(R.string.rate_us_message), message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        activity.binding.firstButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateOpensTheStorePage() {
        MessageActivity activity = open(R.string.update, "BACK", s(R.string.update), s(R.string.update));
        activity.binding.firstButton.performClick();
        // The store link is built from the app's own package name, so the expected value follows
        // whatever application id the test build uses.
        assertEquals("market://details?id=" + activity.getPackageName(), next(activity).getDataString());
    }

    @Test
    public void activateManuallyShowsTheActivationDialog() {
        MessageActivity activity = open(R.string.activate_manually, "BACK", s(R.string.ok), s(R.string.activate_manually));
        // The activation dialog is recognised by its markdownView rather than by any text.
        activity.binding.firstButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.markdownView));
    }

    @Test
    public void changeThemeInTheFullEditionOpensThemeSettingsOrRestoresTheTheme() {
        // isPremium true selects the full edition: firstButton restores the default theme and
        // actionText opens the theme settings.
        AppState.isPremium = true;
        MessageActivity activity = open(R.string.change_app_theme, "BACK", s(R.string.change_app_theme), s(R.string.restore_default_theme));
        Cyanea cyanea = activity.getCyanea();
        // A custom background is applied first so the restore is visible: afterwards the
        // background key is gone from the field v and custom themes are off.
        new Cyanea.Editor(cyanea).background(0xFF303030).apply();
        activity.binding.firstButton.performClick();
        assertFalse(cyanea.v.contains("background"));
        assertFalse(cyanea.isCustomThemeEnabled());
        assertEquals(s(R.string.theme_restored_msg), message(ShadowDialog.getLatestDialog()));

        // The same screen still answers actionText after the restore dialog, starting
        // CyaneaSettingsActivity and finishing.
        activity.binding.actionText.performClick();
        assertEquals(CyaneaSettingsActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeThemeInTheFreeEditionGoesBackOrToUpgrade() {
        MessageActivity activity = open(R.string.change_app_theme, "BACK", s(R.string.go_back), "Later");
        // Free edition: firstButton starts UpgradeActivity but keeps this screen, while actionText
        // (go_back) starts nothing and finishes.
        activity.binding.firstButton.performClick();
        assertEquals(UpgradeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(activity.isFinishing());
        activity.binding.actionText.performClick();
        assertNull(next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearCachedDataClearsTheSchedulesAndConfirms() throws Exception {
        // One cached item is seeded both in AppState and in AppPreferences so the clearing can be
        // checked in both places.
        AppState.categoryItems = new java.util.ArrayList<>(java.util.Collections.singletonList(new app.model.CachedItem()));
        MessageActivity activity = open(R.string.clear_cached_data_title, "BACK", s(R.string.yes), s(R.string.no));
        new app.prefs.AppPreferences(activity).setPageGroups(new java.util.ArrayList<>(AppState.categoryItems));
        activity.binding.actionText.performClick();
        // Clearing completes some time after the click. The loop polls up to 100 times, 20 ms
        // apart (about 2 s), idling the looper each round until an AlertDialog is the latest
        // dialog. If none appears, the message assertion fails.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(s(R.string.cache_cleared_successfully), message(ShadowDialog.getLatestDialog()));
        assertTrue(AppState.categoryItems.isEmpty());
        assertTrue(new app.prefs.AppPreferences(activity).getPageGroups().isEmpty());

        MessageActivity no = open(R.string.clear_cached_data_title, "BACK", s(R.string.yes), s(R.string.no));
        // On a fresh screen, the no button only finishes it.
        no.binding.firstButton.performClick();
        assertTrue(no.isFinishing());
    }

    @Test
    public void contactAndAppRequestWriteAMailOrSayThereIsNoMailApp() {
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        // Registers an activity answering ACTION_SENDTO with the mailto scheme in the default
        // category, so the screen finds a mail app to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
        MessageActivity activity = open(R.string.contact_us_header, "BACK", s(R.string.ok), "");
        activity.binding.actionText.performClick();
        Intent sent = next(activity);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The subject is the app name and the subject header joined by one space.
        assertEquals(s(R.string.app_name) + " " + s(R.string.subject_header), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("support@mail.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With that activity removed, no mail app resolves: the app request action starts nothing
        // and shows the no-mail toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(mail);
        MessageActivity request = open(R.string.app_request_header, "BACK", s(R.string.ok), "");
        request.binding.actionText.performClick();
        assertNull(next(request));
        assertEquals(s(R.string.rating_dialog_feedback_mail_no_mail_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optimizeLoadingOpensTheYouTubeStorePage() {
        MessageActivity activity = open(R.string.optimize_loading, "BACK", s(R.string.ok), "");
        activity.binding.actionText.performClick();
        // Unlike the update action, this action targets the YouTube app's store page, not this
        // app's.
        assertEquals("market://details?id=com.google.android.youtube", next(activity).getDataString());
    }

    @Test
    public void reloadReturnsToTheHomeScreenAndBackCloses() {
        MessageActivity activity = open("SUCCESS", "RELOAD", "Grid colors", "Text", s(R.string.yes), s(R.string.no), 0);
        // With RELOAD as the action, the yes button (actionText) returns to FrontActivity with a
        // RELOAD extra set to true.
        activity.binding.actionText.performClick();
        Intent home = next(activity);
        assertEquals(FrontActivity.class.getName(), home.getComponent().getClassName());
        // The flags are masked so any other flags the screen adds do not break the CLEAR_TOP
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(home.getBooleanExtra("RELOAD", false));

        MessageActivity no = open("SUCCESS", "RELOAD", "Grid colors", "Text", s(R.string.yes), s(R.string.no), 0);
        // The no button (firstButton) of a RELOAD message only closes the screen.
        no.binding.firstButton.performClick();
        assertTrue(no.isFinishing());

        MessageActivity back = open("SUCCESS", "BACK", "T", "M", s(R.string.ok), "", 0);
        // A BACK message's single button just finishes the screen.
        back.binding.actionText.performClick();
        assertTrue(back.isFinishing());
    }

    /** restartApp ends the process with Runtime.exit: a security manager turns that into an exception here. */
    @Test
    @SuppressWarnings("removal")
    public void restartStartsTheIntroInANewTaskAndEndsTheProcess() {
        MessageActivity activity = open("SUCCESS", "RESTART", "T", "M", s(R.string.restart), "", 0);
        SecurityManager previous = System.getSecurityManager();
        // A one-element array lets the anonymous class record the status, because captured locals
        // must be effectively final. The -1 shows that checkExit never ran.
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including the setSecurityManager call in
            // finally that puts the previous manager back.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                // Throwing stops Runtime.exit from ending the test JVM. The exception travels back
                // through performClick and is swallowed by the catch below.
                throw new SecurityException("exit");
            }
        });
        try {
            activity.binding.actionText.performClick();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally so later tests run without this manager, whatever the click
            // throws.
            System.setSecurityManager(previous);
        }
        // Exit status 0 was requested, and the intro intent is already queued, so it was started
        // before the exit call.
        assertEquals(0, exit[0]);
        Intent intro = next(activity);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // NEW_TASK is masked out of the flags: the intro must start in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intro.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(activity.isFinishing());
    }
}
