/*
 * Orders Video objects by position, largest first, by swapping the arguments, so positions 1, 3, 2
 * sort as 3, 2, 1.
 */
package app.ui.handlers;

import app.model.Video;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ReverseValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Video) obj2).position, ((Video) obj).position);
    }
}
