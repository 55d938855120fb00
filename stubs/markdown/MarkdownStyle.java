// Stands in for the markdown view's style sheet (tiagohm MarkdownView's InternalStyleSheet; not served): CSS rules added with b(selector, declarations...), with a plain readable base, written out as one style block.
package markdown;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarkdownStyle {
    private final Map<String, List<String>> rules = new LinkedHashMap<>();

    /** A sheet that starts with a plain base: readable body text, framed code, tables and images that fit. */
    public MarkdownStyle() {
        b("body", "font-family: sans-serif", "line-height: 1.5", "padding: 8px", "word-wrap: break-word");
        b("pre", "padding: 8px", "overflow: auto", "background-color: #f6f8fa", "border-radius: 4px");
        b("code", "font-family: monospace");
        b("table", "border-collapse: collapse");
        b("table th", "border: 1px solid #dfe2e5", "padding: 4px 8px");
        b("table td", "border: 1px solid #dfe2e5", "padding: 4px 8px");
        b("img", "max-width: 100%");
        b("blockquote", "margin: 0", "padding-left: 12px", "border-left: 4px solid #dfe2e5", "color: #6a737d");
    }

    /** Adds declarations to the rule of a selector; a later declaration of the same property wins. */
    public void b(String selector, String... declarations) {
        List<String> list = rules.get(selector);
        if (list == null) {
            list = new ArrayList<>();
            rules.put(selector, list);
        }
        list.addAll(Arrays.asList(declarations));
    }

    /** The rules as CSS text. */
    public String toCss() {
        StringBuilder css = new StringBuilder();
        for (Map.Entry<String, List<String>> rule : rules.entrySet()) {
            css.append(rule.getKey()).append(" {");
            for (String declaration : rule.getValue()) {
                css.append(' ').append(declaration).append(';');
            }
            css.append(" }\n");
        }
        return css.toString();
    }
}
