/*
 * Fills a dialog's markdown view with the activation help text in the device language. The binder
 * styles the view and installs a web view client built around the owning screen. It then picks an
 * asset path from the language code, reads that asset line by line into a buffer, and passes the
 * buffered text to the view last.
 */
package app.article.download;

import android.view.View;

import br.tiagohm.markdownview.MarkdownView;

import kotlin.collections.CollectionsKt;

import info.belnolor.realmadrid.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import dialogs.DialogBuilder;

import markdown.MarkdownStyle;

/**
 * Shows the activation markdown in the device language, falling back to English.
 */
public final class HelpViewBinder implements DialogBuilder.ViewBinder {

    /**
     * The screen whose assets are read and which the web view client is built with.
     */
    public final AbstractVideoListView owner;

    public HelpViewBinder(final AbstractVideoListView screen) {
        owner = screen;
    }

    @Override
    public final void bind(final DialogBuilder dialogBuilder, final View view) {
        final AbstractVideoListView screen = this.owner;
        final MarkdownView markdownView = (MarkdownView) view.findViewById(R.id.markdownView);
        if (markdownView != null) {
            markdownView.a(new MarkdownStyle());
        }
        String fileName = "";
        markdownView.setWebViewClient(new HelpWebViewClient(screen));
        // The language code is lowercased with Locale.ROOT, so the result does not depend on the
        // default locale's case rules.
        final String language = Locale.getDefault().getLanguage();
        final String string = language.toLowerCase(Locale.ROOT);
        // Only codes in this fixed list have their own asset. For example, "de" loads
        // activate/de.md, while a code such as "sv" is absent and falls back to activate/en.md.
        final boolean supported = CollectionsKt.listOf(new String[]{"en", "ar", "de", "es", "fr", "hi", "id", "it", "ja", "ko", "ms", "nl", "pl", "pt", "ro", "ru", "th", "tr", "uk", "vi", "zh"}).contains(string);
        final StringBuffer sb = new StringBuffer();
        try {
            BufferedReader reader;
            if (supported) {
                fileName = "activate/" + string + ".md";
                reader = new BufferedReader(new InputStreamReader(screen.getAssets().open(fileName), "UTF-8"));
                String line;
                // readLine strips line terminators, so a '\n' is appended after each line to keep
                // the markdown's line structure.
                while ((line = reader.readLine()) != null) {
                    final StringBuffer append = sb.append((CharSequence) line);
                    append.append('\n');
                }
                reader.close();

            } else {
                reader = new BufferedReader(new InputStreamReader(screen.getAssets().open("activate/en.md"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    final StringBuffer append = sb.append((CharSequence) line);
                    append.append('\n');
                }
                reader.close();
            }
        } catch (IOException ex) {
            // On a read failure the stack trace is printed, and the view still receives whatever
            // was buffered, which may be empty.
            ex.printStackTrace();
        }
        String s = sb.toString();
        final String s2 = s;
        final String s3 = s2;
        markdownView.b(s3);
    }
}
