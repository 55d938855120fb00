/*
 * Handles taps on links inside the help WebView and keeps every one of them out of the WebView
 * itself, since both branches return true.
 */
package app.article.download;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import info.belnolor.realmadrid.R;

import app.ui.handlers.DismissClickListener;

/**
 * Link handler of the activation help page. Its "activate:" link asks for the unlock code and
 * hands it to UnlockCodeListener, which checks it; any other link opens outside the app.
 */
public final class HelpWebViewClient extends WebViewClient {

    public final AbstractVideoListView owner;

    public HelpWebViewClient(final AbstractVideoListView screen) {
        owner = screen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // The screen is the Context for the input field and the dialog, and also the Activity that
        // launches the outside viewer.
        final AbstractVideoListView screen = this.owner;
        if (url.startsWith("activate:")) {
            // Single-line field that UnlockCodeListener also receives, so it can read the typed
            // text when the positive button is pressed.
            final EditText input = new EditText(screen);
            input.setSingleLine(true);
            new AlertDialog.Builder(screen)
                    .setTitle(screen.getString(R.string.activate_manually))
                    .setMessage(screen.getString(R.string.activate_manually_msg))
                    .setView(input)
                    .setPositiveButton(screen.getString(R.string.activate), new UnlockCodeListener(input, screen))
                    .setNegativeButton(screen.getString(R.string.no), DismissClickListener.INSTANCE)
                    .show();
            // The activate link is handled here, and no intent is sent for it.
            return true;
        }
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) {
            // No installed app handles the URL, so the trace is printed and the tap does nothing
            // else.
            ex.printStackTrace();
        }
        return true;
    }
}
