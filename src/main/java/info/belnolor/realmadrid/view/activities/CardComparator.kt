/*
 * Orders items by the sequence field of AbstractVideoListView.ChannelInfo; both arguments are
 * cast, so any other element type throws ClassCastException.
 */
package info.belnolor.realmadrid.view.activities

import app.article.download.AbstractVideoListView

import java.util.Comparator

class CardComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as AbstractVideoListView.ChannelInfo).sequence,
            (b as AbstractVideoListView.ChannelInfo).sequence
        )
    }

}
