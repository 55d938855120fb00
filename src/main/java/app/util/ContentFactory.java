package app.util;

import items.Item;

import views.ContentView;

import context.ViewContext;

public interface ContentFactory {

    char getDelimiter();

    int compare(Item item1, Item item2);

    char getSeparator();

    boolean matchesWithOptions(String input, String name, boolean caseSensitive, boolean newResultList, boolean stopWhenFound, boolean useOrOperator, boolean contentOnly, boolean resultsOnly);

    void apply(Item item, Item group, int index);

    boolean matchesWithFlags(String input, String word, boolean exactMatch, boolean caseInsensitive, boolean useRegex, boolean includeHidden, boolean allowEmpty, boolean sortAscending);

    ContentView createView(ViewContext viewContext, Item item);

    int getPriority();

    boolean isEnabled();
}
