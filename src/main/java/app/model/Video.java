package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One video of a playlist index, as PlaylistParser reads it and the preferences store it (Gson).
 * Two videos are equal when their listed fields are (the position in the file is left out), so a
 * list merge can skip repeats.
 */
public class Video {
    /** YouTube id; the players and the thumbnail URL use it. */
    public String videoId = "";
    public String title = "";
    /** Playlist or season the video belongs to; the category cards group by it. */
    public String category = "";
    /** Heading inside a category. */
    public String group = "";
    /** Path of the playlist file the video was listed in. */
    public String path = "";
    public String imageUrl = "";
    /**
     * Tags are compared as lists, so the same tags in another order make the videos differ.
     */
    public List<String> tags = new ArrayList<>();
    /** Upload date, yyyy-MM-dd; AppUtils.formatValue turns it into the list heading. */
    public String value = "";
    /**
     * Position is left out of equals and hashCode. The same video listed at another place in the
     * file still counts as a repeat.
     */
    public int position;
    /**
     * Version is part of equality, so a video whose version changes counts as new in a merge.
     */
    public int version;

    /**
     * The grouping of the category cards uses this getter.
     */
    public String getCategory() {
        return category;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Video)) return false;
        Video v = (Video) o;
        // The version is compared first because int equality is cheap; the other fields use
        // Objects.equals, so nulls match only nulls.
        return version == v.version
                && Objects.equals(videoId, v.videoId) && Objects.equals(title, v.title)
                && Objects.equals(category, v.category) && Objects.equals(group, v.group)
                && Objects.equals(path, v.path) && Objects.equals(imageUrl, v.imageUrl)
                && Objects.equals(tags, v.tags) && Objects.equals(value, v.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, leaving out position, so equal videos share
        // a hash.
        return Objects.hash(videoId, title, category, group, path, imageUrl, tags, value, version);
    }

    @Override
    public String toString() {
        return title;
    }
}
