package app.model;

import java.util.Objects;

/**
 * Refresh schedule of one downloaded index: its URL and the time (ms) after which it is fetched
 * again. Entries are equal when their URLs are.
 */
public class CachedItem {
    /**
     * Equality and hash use only url, so a lookup by URL finds the schedule whatever its time.
     */
    public String url = "";
    /**
     * Time in milliseconds after which the index is fetched again.
     */
    public long time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedItem)) return false;
        return Objects.equals(url, ((CachedItem) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
