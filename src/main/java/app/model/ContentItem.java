package app.model;

/**
 * A saved channel that the launcher adds to the menu.
 */
public class ContentItem {
    /**
     * All fields start empty, not null. There is no equals, so two items match only when they are
     * the same object.
     */
    public String title = "";
    public String page = "";
    public String url = "";
    public String bookmark = "";
}
