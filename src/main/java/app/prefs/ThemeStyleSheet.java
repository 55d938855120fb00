/*
 * Builds the CSS selector and declaration strings for rendered Markdown when the selected theme is
 * DEFAULT_LIGHT, drawing colors and font style from AppState fields and one Android color
 * resource; for any other theme string the constructor makes no calls to b. The AppState values
 * are read once, while the constructor runs, so a later change to them needs a new instance to
 * show up.
 */
package app.prefs;

import info.belnolor.realmadrid.R;

import app.article.download.AbstractVideoListView;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeStyleSheet extends markdown.MarkdownStyle {

    public ThemeStyleSheet(
            AbstractVideoListView abstractArticleListView, String selectedTheme) {
        // Shared by body and inline code text; for example a resource value 0xFF00A0FF masks to
        // 0x00A0FF and %06x pads it to #00a0ff, keeping six digits even when the leading color
        // bytes are zero.
        String fontColor;

        // areEqual compares null-safely, so a null theme does not throw and simply skips every
        // rule.
        if (Intrinsics.areEqual(selectedTheme, "DEFAULT_LIGHT")) {
            // The color resource is reduced to its RGB part to form a #rrggbb value.
            fontColor = AppState.isLoading? "#FAFAFA": String.format("#%06x", androidx.core.content.ContextCompat.getColor(abstractArticleListView, R.color.blackOlive) & 0xFFFFFF);
            b("body", Intrinsics.stringPlus("color: ", fontColor),
                    Intrinsics.stringPlus("background-color: ", AppState.lightColor), "line-height: 1.6", "padding: 20px", "word-wrap: break-word");
            // Headings h1 to h5 take AppState.accentColor and light borders; h1 alone lacks the
            // top border, and h6 gets neither color nor border.
            b("h1", "font-size: 22px", "border-bottom: 1px solid hsla(210,18%,87%,1)", Intrinsics.stringPlus("color: ", AppState.accentColor), "padding-bottom: .3em");
            b("h2", "font-size: 18px", "border-bottom: 1px solid hsla(210,18%,87%,1)", "border-top: 1px solid hsla(210,18%,87%,1)", Intrinsics.stringPlus("color: ", AppState.accentColor), "padding: 5px");
            b("h3", "font-size: 16px", "border-bottom: 1px solid hsla(210,18%,87%,1)", "border-top: 1px solid hsla(210,18%,87%,1)", Intrinsics.stringPlus("color: ", AppState.accentColor), "padding: 5px");
            b("h4", "font-size: 14px", "border-bottom: 1px solid hsla(210,18%,87%,1)", "border-top: 1px solid hsla(210,18%,87%,1)", Intrinsics.stringPlus("color: ", AppState.accentColor), "padding: 5px");
            b("h5", "font-size: 14px", "border-bottom: 1px solid hsla(210,18%,87%,1)", "border-top: 1px solid hsla(210,18%,87%,1)", Intrinsics.stringPlus("color: ", AppState.accentColor), "padding: 5px");
            b("h6", "font-size: 14px",  "padding: 5px");
            b("code", Intrinsics.stringPlus("color: ", fontColor), "font-style: italic", "border: 1px", "background-color: transparent");
            b("pre", "position: relative", "padding: 14px 10px",
                    "border: solid 1px #c6cbd1", "border-radius: 6px", "background-color: #8A000000");
            // Code inside pre blocks takes its font style from AppState.fontStyle.
            b("pre code", "position: relative", "line-height: 1.45", Intrinsics.stringPlus("font-style: ", AppState.fontStyle), "background-color: transparent");
            b("table tr:nth-child(2n)", "background-color: #f6f8fa");
            b("table th", "padding: 6px 13px", "border: 1px solid #dfe2e5");
            b("table td", "padding: 6px 13px", "border: 1px solid #dfe2e5");
            b("kbd", "color: #444d56", "font-family: Consolas, \"Liberation Mono\", Menlo, Courier, monospace",
                    "background-color: #fcfcfc", "border: solid 1px #c6cbd1", "border-bottom-color: #959da5", "border-radius: 3px",
                    "box-shadow: inset 0 -1px 0 #959da5");

            // isLoading thus changes two things: the fixed font color above, and whether pre
            // blocks without a language attribute get this tighter padding.
            if(!AppState.isLoading){
                b("pre:not([language])", "padding: 6px 10px");
            }

            b(".footnotes li p:last-of-type", "display: inline");

            // Youtube.
            b(".yt-player",  "box-shadow: 0px 0px 12px rgba(0,0,0,0.2)");
            // Scroll up button.
            b(".scrollup","width: 30px", "height: 30px", "background-color: " + AppState.accentColor);

        }
    }
}
