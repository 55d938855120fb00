package app.model;

/**
 * A playlist saved to the user's library.
 */
public class Favorite {
    /**
     * Fields start empty, not null. There is no equals, so two favorites match only when they are
     * the same object.
     */
    public String name = "";
    public String url = "";
    public String key = "";
    /** Page of the list the playlist belongs to. */
    public String listName = "";
}
