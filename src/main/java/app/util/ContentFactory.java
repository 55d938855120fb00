/*
 * Declares a contract built on flexmark's inline-parsing types. Implementers report delimiter and
 * separator characters, a priority and an enabled flag, and answer two eight-flag string match
 * queries. They also compare and apply DelimiterRun values and build a Node from an InlineParser
 * and a run.
 */
package app.util;

import com.vladsch.flexmark.parser.delimiter.DelimiterRun;

import com.vladsch.flexmark.util.ast.Node;

import com.vladsch.flexmark.parser.InlineParser;

public interface ContentFactory {

    char getDelimiter();

    int compare(DelimiterRun item1, DelimiterRun item2);

    char getSeparator();

    boolean matchesWithOptions(String input, String name, boolean caseSensitive, boolean newResultList, boolean stopWhenFound, boolean useOrOperator, boolean contentOnly, boolean resultsOnly);

    void apply(DelimiterRun item, DelimiterRun group, int index);

    boolean matchesWithFlags(String input, String word, boolean exactMatch, boolean caseInsensitive, boolean useRegex, boolean includeHidden, boolean allowEmpty, boolean sortAscending);

    Node createView(InlineParser viewContext, DelimiterRun item);

    int getPriority();

    boolean isEnabled();
}
