// Stands in for tiagohm's MarkdownView (not served): a WebView that renders markdown text to an HTML page with flexmark (task lists by the app's tasklist.markdown plugin), loads URLs, and takes style sheets; b(String) and q keep the names the callers use.
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.parser.block.BlockPreProcessorFactory;
import com.vladsch.flexmark.util.data.MutableDataSet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import markdown.MarkdownStyle;

public class MarkdownView extends WebView {
    /** When set, an http(s) URL given to loadUrl is fetched as markdown text (through the download stand-in's content.host rewrite) and rendered. */
    public boolean q;
    /** The style sheets of the page, in the order they were added. */
    protected final List<MarkdownStyle> styleSheets = new ArrayList<>();

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds a style sheet; it applies from the next rendering on. */
    public void a(MarkdownStyle styleSheet) {
        if (styleSheet != null && !styleSheets.contains(styleSheet)) {
            styleSheets.add(styleSheet);
        }
    }

    /** Renders markdown text as an HTML page with the style sheets. */
    public void b(String text) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        for (MarkdownStyle styleSheet : styleSheets) {
            page.append("<style>\n").append(styleSheet.toCss()).append("</style>");
        }
        page.append("</head><body>\n").append(toHtml(text == null ? "" : text)).append("</body></html>");
        loadDataWithBaseURL("file:///android_asset/", page.toString(), "text/html", "UTF-8", null);
    }

    @Override
    public void loadUrl(String url) {
        if (q && url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            new Thread(() -> {
                String text = download(url);
                post(() -> {
                    if (text != null) {
                        b(text);
                    } else {
                        MarkdownView.super.loadUrl(url);
                    }
                });
            }).start();
        } else {
            super.loadUrl(url);
        }
    }

    /** The markdown as HTML: flexmark's CommonMark, with "- [ ]"/"- [x]" items as check boxes. */
    static String toHtml(String markdown) {
        MutableDataSet options = new MutableDataSet();
        // Only CommonMark with task items; the real view also turns on further flexmark extensions
        // such as tables and emoji.
        options.set(Parser.LISTS_ITEM_MARKER_SUFFIXES, new String[]{"[ ]", "[x]", "[X]"});
        Parser.Builder parser = Parser.builder(options);
        HtmlRenderer.Builder renderer = HtmlRenderer.builder(options);
        // The task-list plugin is the app's own (tasklist.markdown); it is looked up by name so
        // that this class also compiles in a build without it.
        try {
            parser.blockPreProcessorFactory((BlockPreProcessorFactory) Class
                    .forName("tasklist.markdown.TaskListPlugin$TaskListPluginFactory")
                    .getDeclaredConstructor().newInstance());
            renderer.nodeRendererFactory((NodeRendererFactory) Class
                    .forName("tasklist.markdown.TaskListItemRenderer$TaskListRendererFactory")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // Without the plugin, task items render as plain list items.
        }
        return renderer.build().render(parser.build().parse(markdown));
    }

    private static String download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(requests.RequestBuilder.rewrite(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                String text = out.toString("UTF-8");
                // An empty body counts as a failure, so loadUrl falls back to loading the URL
                // itself.
                return TextUtils.isEmpty(text) ? null : text;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
