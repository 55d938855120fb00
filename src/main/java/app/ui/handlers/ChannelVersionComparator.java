/*
 * Sorts videos by version, highest first, because the arguments are swapped; null versions sort
 * last.
 */
package app.ui.handlers;

import kotlin.comparisons.ComparisonsKt;
import app.model.Video;

import java.util.Comparator;

public final class ChannelVersionComparator<T>
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((Video)object2).version, ((Video)object).version);
    }
}
