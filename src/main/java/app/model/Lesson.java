package app.model;

import java.util.Objects;

/**
 * One lesson (article) of a channel's lesson list, as the lesson parser reads it; also the entry
 * of the reading list. Two lessons are equal when their parsed fields are equal (channelId, which
 * the reading list adds, is left out).
 */
public class Lesson {
    public String title = "";
    public String subtitle = "";
    /** Topic and sub-topic: the two levels of the topic screens. */
    public String topic = "";
    public String subTopic = "";
    /** Address of the markdown text; empty for lessons kept in the assets. */
    public String url = "";
    /** Key in the list; "_free" at its end marks a free lesson. */
    public String fileName = "";
    /** Asset file of the lesson, "file" or "file#section". */
    public String link = "";
    /** Name other lessons link to it by. */
    public String slug = "";
    /**
     * The path is part of equality, so the same lesson read from two paths counts as two lessons.
     */
    public String path = "";
    /** Last change, dd-MM-yyyy. */
    public String date = "";
    /** Channel the lesson was saved from (reading list). */
    public String channelId = "";

    /**
     * Compares ten fields but not channelId, so a lesson saved to the reading list still equals
     * the parsed one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lesson)) return false;
        Lesson l = (Lesson) o;
        // Every field is compared with Objects.equals, so a null field equals only another null.
        return Objects.equals(title, l.title) && Objects.equals(subtitle, l.subtitle)
                && Objects.equals(topic, l.topic) && Objects.equals(subTopic, l.subTopic)
                && Objects.equals(url, l.url) && Objects.equals(fileName, l.fileName)
                && Objects.equals(link, l.link) && Objects.equals(slug, l.slug)
                && Objects.equals(path, l.path) && Objects.equals(date, l.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal lessons share a hash;
        // channelId stays out of both.
        return Objects.hash(title, subtitle, topic, subTopic, url, fileName, link, slug, path, date);
    }

    @Override
    public String toString() {
        // Gives the title, so a list shown through toString shows titles.
        return title;
    }
}
