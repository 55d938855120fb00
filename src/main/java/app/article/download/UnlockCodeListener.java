/*
 * Checks the code typed into the dialog's input field against MenuFactory.activationCodes when a
 * dialog button is clicked. On a match, the full edition is written to preferences, the in-memory
 * premium flag is set, and a status dialog opens with an ActivationCallback as its confirm
 * listener. Any other input, including an empty one, shows the invalid-code status instead.
 */
package app.article.download;

import android.content.DialogInterface;
import android.widget.EditText;

import info.belnolor.realmadrid.R;

import app.prefs.AppPreferences;
import app.prefs.AppState;
import app.prefs.MenuFactory;

import callbacks.ActivationCallback;

import dialogs.LoadingDialogBuilder;

/**
 * Checks the entered unlock code and switches to the full edition when it is valid.
 */
public final class UnlockCodeListener implements DialogInterface.OnClickListener {
    public final EditText inputField;
    public final AbstractVideoListView owner;

    public UnlockCodeListener(final EditText inputField,
                              final AbstractVideoListView owner) {
        this.inputField = inputField;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface,
                              final int which) {
        final EditText field = inputField;
        final AbstractVideoListView screen = this.owner;
        final String code = field.getText().toString();
        // An empty code skips the list lookup and goes straight to the invalid-code status.
        final boolean hasText = code.length() > 0;
        if (hasText
                && MenuFactory.activationCodes.contains(code)) {
            new AppPreferences(screen).setTitle("full_edition");
            AppState.isPremium = true;
            // The confirm listener is attached to the dialog returned by showStatus, after the
            // preference and the AppState flag have both been set.
            LoadingDialogBuilder.showStatus(screen, screen.getString(R.string.congrats_full_version), 2).confirmListener = new ActivationCallback(screen);
            return;
        }
        LoadingDialogBuilder.showStatus(screen, screen.getString(R.string.invalid_code), 3);
    }
}
