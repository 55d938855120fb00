package info.belnolor.realmadrid.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import br.tiagohm.markdownview.MarkdownView;

import markdown.MarkdownStyle;

/**
 * The lesson reader's markdown view: one style sheet at a time, and long presses (text
 * selection) only while it is interactive.
 */
public class MyMarkdownView extends MarkdownView {
    /**
     * Starts true, so long presses behave normally until setInteractive(false) is called.
     */
    private boolean interactive = true;

    public MyMarkdownView(Context context) {
        super(context);
        // Returning true consumes the long press, so selection can start only while interactive.
        // Returning false leaves the default handling in place.
        setOnLongClickListener(view -> !interactive);
    }

    public MyMarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same listener as the one-argument constructor, so views inflated from layouts behave
        // alike.
        setOnLongClickListener(view -> !interactive);
    }

    /** Replaces the style sheets with this one. */
    public void setStyleSheet(MarkdownStyle styleSheet) {
        // Cleared first so no earlier sheet remains next to the new one.
        styleSheets.clear();
        a(styleSheet);
    }

    public boolean isInteractive() {
        return interactive;
    }

    /** A view that is not interactive swallows long presses, so no text selection starts. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }
}
