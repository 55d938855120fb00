/*
 * Orders ChannelInfo entries by ascending sequence; a null or any other element makes the cast
 * throw.
 */
package app.article.download

import kotlin.comparisons.compareValues

class EntryTimeComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(
            (o1 as AbstractVideoListView.ChannelInfo).sequence,
            (o2 as AbstractVideoListView.ChannelInfo).sequence
        )
    }
}
