package app.model;

/**
 * The lesson the reader screen shows, copied from the first pending lesson.
 */
public class LessonDraft {
    /**
     * All four fields start empty.
     */
    public String slug = "";
    public String title = "";
    public String subtitle = "";
    public String url = "";
}
