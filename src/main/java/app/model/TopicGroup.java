package app.model;

/**
 * A sub-topic heading of the topic screen.
 */
public class TopicGroup {
    /**
     * Unlike the other models, name starts as null, not empty.
     */
    public String name;
}
