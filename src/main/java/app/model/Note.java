package app.model;

import java.util.Objects;

/**
 * A note the user wrote. Notes are equal when their ids are, so an edited note still matches the
 * stored one.
 */
public class Note {
    /**
     * Only the id decides equality. Two new notes both have the empty id, so they count as equal
     * until each gets its own id.
     */
    public String id = "";
    public String title = "";
    public String content = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Note)) return false;
        // An edited title or content still matches the stored note, so a search by equals finds it
        // for replacing.
        return Objects.equals(id, ((Note) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // Gives the title, so a list shown through toString shows titles.
        return title;
    }
}
