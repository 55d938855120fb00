/*
 * Shows a one-screen message whose image, title, body and two button labels all come from Intent
 * extras, then routes button presses to actions such as rating, updating, emailing support,
 * changing theme, clearing cache, reloading or going back. onCreate fills the CardHeaderBinding
 * views and stores the "_ACTION" extra. handlePrimaryAction and handleSecondaryAction pick a
 * branch mostly by comparing the secondButton label (the "_TITLE" extra) with string resources,
 * and fall back to the stored action. Both handlers read the binding field, so they work only
 * after onCreate has inflated it.
 */
package info.belnolor.realmadrid.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.jaredrummler.cyanea.Cyanea;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import d8.e_2;
import d8.n;

import app.binding.CardHeaderBinding;

import app.ui.handlers.MessageIntroClickListener;
import app.ui.handlers.ClearCacheSuspend;

import app.article.download.AbstractVideoListView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import info.belnolor.realmadrid.R;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import androidx.lifecycle.LifecycleOwnerKt;

import app.prefs.AppState;

public final class MessageActivity extends AbstractVideoListView {
    /**
     * Set once in onCreate. Every handler reads its views, so none of them works before
     * setContentView has run.
     */
    public CardHeaderBinding binding;

    /**
     * Value getIntExtra returns when "_IMAGE" is absent. Android resource IDs are never 0, so it
     * cannot clash with a real drawable.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        enableFullscreen(); // Fullscreen
        // enableFullscreen is called before super.onCreate and before any content view exists.
        super.onCreate(savedInstanceState);

        binding = CardHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView because it needs binding.contentLayout to exist.
        setBackground(AppState.backgroundUrl, binding.contentLayout);

        // Holder so the click listeners read the action set below
        String[] action = {""};
        // Everything that reads extras sits in one try. A failure here skips the rest of the
        // setup, but the visibility and listener code below still runs, with action[0] left at "".
        try {
            // Prepare binding
            String messageType = getIntent().getStringExtra("_MESSAGE_TYPE");

            // With no "_IMAGE" extra this is 0, so the SUCCESS thumb is used. For any other
            // message type the layout's own image stays.
            int messageImageRes = getIntent().getIntExtra("_IMAGE", DEFAULT_CODE);
            if(messageImageRes != DEFAULT_CODE){
                binding.avatarImage.setImageResource(messageImageRes);
            } else {
                if("SUCCESS".equals(messageType)){
                    binding.avatarImage.setImageResource(R.drawable.ok_thumbs_128);
                }
            }

            // May be null when the extra is missing. Every later comparison puts the literal first
            // (for example "RELOAD".equals(action)), so null simply matches nothing.
            action[0] = getIntent().getStringExtra("_ACTION");
            binding.secondButton.setText(getIntent().getStringExtra("_TITLE"));
            binding.titleText.setText(getIntent().getStringExtra("_MESSAGE"));
            binding.actionText.setText(getIntent().getStringExtra("_BUTTON_TEXT"));
            binding.firstButton.setText(getIntent().getStringExtra("_BUTTON_TEXT2"));

            // A message that starts with "1. " is treated as a numbered list and left-aligned
            // instead of using the layout's alignment.
            if (binding.titleText.getText().toString().startsWith("1. ")) {
                binding.titleText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }

            // Collapsible message text with more/less labels
            readmore.ReadMoreFormatter.Builder readMoreBuilder = new readmore.ReadMoreFormatter.Builder(this);
            // textLength 5 and textLengthType 1 are passed to the formatter as they stand.
            readMoreBuilder.textLength = 5;
            readMoreBuilder.textLengthType = 1;
            readMoreBuilder.moreLabel = getString(R.string.more);
            readMoreBuilder.lessLabel = getString(R.string.less);
            readMoreBuilder.moreLabelColor = ContextCompat.getColor(this, R.color.colorAccent);
            readMoreBuilder.lessLabelColor = ContextCompat.getColor(this, R.color.pink_200);
            readMoreBuilder.underlineLabels = true;
            readMoreBuilder.animateToggle = true;
            readmore.ReadMoreFormatter readMore = new readmore.ReadMoreFormatter(readMoreBuilder, null);
            // The formatter gets the raw "_MESSAGE" extra rather than the text already on
            // titleText, and it is applied after setText so its output is what finally shows.
            readMore.applyTo(binding.titleText, getIntent().getStringExtra("_MESSAGE"));

        } catch (Exception ex){
            ex.printStackTrace();
        }
        // Set visibility
        boolean showFirstButton = (binding.firstButton.getText() != null && binding.firstButton.getText().length() != 0);

        // Empty "_BUTTON_TEXT2" (a missing extra ends up as empty text) hides the first button.
        // actionText is always shown.
        if(showFirstButton){
            binding.firstButton.setVisibility(View.VISIBLE);
        } else{
            binding.firstButton.setVisibility(View.GONE);
        }
        // Set action buttons
        binding.actionText.setOnClickListener(view -> handleSecondaryAction(action[0], view));

        binding.firstButton.setOnClickListener(view -> handlePrimaryAction(action[0], view));
    }
    /**
     * Branches are tested in order and the first match wins. Label checks come before the
     * RELOAD/RESTART/BACK action check, so a matching title wins even when an action was passed.
     */
    void handlePrimaryAction(String action, View view){
        // Switches the button to bold italic as feedback that it was pressed.
        binding.firstButton.setTypeface(binding.firstButton.getTypeface(), Typeface.BOLD_ITALIC);

        // This one test uses the firstButton label. Every other branch uses the title held in
        // secondButton.
        if(binding.firstButton.getText().equals(getString(R.string.upgrade))){
            // Opens the upgrade screen and closes this message. The theme branch below opens the
            // same screen without finishing.
            startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
            finish();
        } else if(binding.secondButton.getText().equals(getString(R.string.rate_us))){
            db.RateDialog rateDialog = new db.RateDialog(this);
            // Same setup as in handleSecondaryAction, except this path calls show without monitor.
            rateDialog.setMinEvents(9);
            rateDialog.setTitle(R.string.rate_us);
            rateDialog.setMessage(R.string.rate_us_message);
            rateDialog.setCancelable(true);
            rateDialog.show();
        }
        else if(binding.secondButton.getText().equals(getString(R.string.update))){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        "market://details?id="+ getPackageName()))
                );
            }
            catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        "https://play.google.com/store/apps/details?id="+ getPackageName()))
                );
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.activate_manually))){
            showActivationDialog();
        }
        else if(binding.secondButton.getText().equals(getString(R.string.change_app_theme))){
            if(AppState.isPremium) {
                // Clear the stored theme preferences
                Cyanea cyanea = getCyanea();
                cyanea.v.edit().clear().apply();
                cyanea.n();

                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.theme_restored_title))
                        .setMessage(getString(R.string.theme_restored_msg))
                        .setPositiveButton(getResources().getString(R.string.restart),
                                new MessageIntroClickListener(this))
                        .show();
            } else {
                startActivityWithKeys(new ArrayList<>(), UpgradeActivity.class);
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.optimize_loading))
                || binding.secondButton.getText().equals(getString(R.string.clear_cached_data_title))
                || binding.secondButton.getText().equals(getString(R.string.contact_us_header))
                || "RELOAD".equals(action)
                || "RESTART".equals(action)
                || "BACK".equals(action)){
            // Calls the superclass directly, so this class's onBackPressed override with its
            // transition logic is skipped before finish.
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Handles the actionText button. Title labels are tested first, then the action values
     * "RELOAD", "RESTART", "TRY_AGAIN" and "BACK"; any other action does nothing.
     */
    void handleSecondaryAction(String action, View view){
        binding.actionText.setTypeface(binding.actionText.getTypeface(), Typeface.BOLD_ITALIC);

        if(binding.secondButton.getText().equals(getString(R.string.rate_us))){
            db.RateDialog rateDialog = new db.RateDialog(this);
            rateDialog.setMinEvents(9);
            rateDialog.setTitle(R.string.rate_us);
            rateDialog.setMessage(R.string.rate_us_message);
            rateDialog.setCancelable(true);
            // Unlike the primary path, monitor is called before show here.
            rateDialog.monitor();
            rateDialog.show();
        }
        else if(binding.secondButton.getText().equals(getString(R.string.update))){
            // On API 21 and above an in-app update is attempted through UpdateManager. Any
            // exception while setting it up falls back to the store links.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    // Immediate in-app update check
                    if (UpdateManager.s == null) {
                        // Lazily creates the shared UpdateManager.s so later presses reuse the
                        // same instance.
                        UpdateManager.s = new UpdateManager(this);
                    }
                    Log.d("InAppUpdateManager", "Instance created");
                    UpdateManager manager = UpdateManager.s;
                    Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE");
                    manager.o = 1;
                    Log.d("InAppUpdateManager", "Checking for updates");
                    n updateInfoTask = manager.q;
                    updateInfoTask.b(e_2.a, new xa.a_2(manager));
                } catch (Exception ex) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=" + getPackageName())));

                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                }
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + getPackageName())));

                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.optimize_loading))){
            // Opens the YouTube app's store listing, with the same market-then-web fallback as the
            // update branch.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=com.google.android.youtube")));

            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + "com.google.android.youtube")));
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.contact_us_header))){
            // Subject is the app name followed by the subject header, separated by a space.
            String appName = getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.subject_header);
            String emailAddress = "support@mail.example";
            String emailSubject = appName; // default email subject

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, (String) null);

            // resolveActivity returns null when no app handles mailto:, and then a toast replaces
            // the mail screen instead of risking an ActivityNotFoundException.
            if (emailIntent.resolveActivity(this.getPackageManager()) != null) {
                this.startActivity(emailIntent);
                Log.i("awesome_app_rating", "Open mail app.");
            } else {
                String errorText = this.getString(R.string.rating_dialog_feedback_mail_no_mail_error);
                Log.e("awesome_app_rating", "No mail app is installed. Showing error toast now.");

                Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.app_request_header))){
            // Builds a subject such as "<request header> - (<app name> <subject header>)", so
            // these mails can be told apart from contact mails.
            String appName = getResources().getString(R.string.app_request_header) +
                    " - (" + getResources().getString(R.string.app_name) +
                    " " + getResources().getString(R.string.subject_header) + ")";
            String emailAddress = "support@mail.example";
            String emailSubject = appName; // default email subject

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, (String) null);

            if (emailIntent.resolveActivity(this.getPackageManager()) != null) {
                this.startActivity(emailIntent);
                Log.i("awesome_app_rating", "Open mail app.");
            } else {
                String errorText = this.getString(R.string.rating_dialog_feedback_mail_no_mail_error);
                Log.e("awesome_app_rating", "No mail app is installed. Showing error toast now.");

                Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();
            }
        }
        else if(binding.secondButton.getText().equals(getString(R.string.change_app_theme))){
            // Both outcomes finish this activity: premium users get the theme settings screen,
            // others simply go back.
            if(AppState.isPremium) startActivityWithKeys(new ArrayList<>(), CyaneaSettingsActivity.class);
            else super.onBackPressed();
            finish();
        }
        else if(binding.secondButton.getText().equals(getString(R.string.clear_cached_data_title))){
            // Runs ClearCacheSuspend on the IO dispatcher inside this activity's lifecycle scope,
            // so the work stops if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ClearCacheSuspend(this).clearCache(continuation));
        }
        else if("RELOAD".equals(action)){
            // Normally FrontActivity is brought forward with CLEAR_TOP and a RELOAD flag. After a
            // "removed successfully" message the app is restarted through IntroActivity instead.
            if(!binding.secondButton.getText().equals(getString(R.string.removed_successfully))){
                Intent intent = new Intent(this, FrontActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("RELOAD", true);
                MessageActivity.this.startActivity(intent);
                a0.a_2.b(MessageActivity.this);
            } else {
                restartApp(MessageActivity.this.getIntent(), IntroActivity.class);
            }
        }
        else if("RESTART".equals(action)){
            restartApp(MessageActivity.this.getIntent(), IntroActivity.class);
        }
        else {
            // Any other action value, including null, leaves the screen as it is.
            if ("TRY_AGAIN".equals(action)
                    || "BACK".equals(action)) {
                super.onBackPressed();
                finish();
            }
        }
    }

    /**
     * ViewPump has to wrap the context here, before any view is inflated, or its inflation hooks
     * never apply to this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Premium users get applyTransition with AppState.lastUrl after the normal back handling.
     * Others go through a0.a_2.b.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(AppState.isPremium) applyTransition(AppState.lastUrl);
        else a0.a_2.b(this);
    }

    /**
     * Only delegates to the superclass; nothing here refreshes the message on return.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
