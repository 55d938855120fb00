package info.belnolor.realmadrid.view.activities;

import app.article.download.AbstractVideoListView;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders channel cards by their sequence number
public final class CardComparator<T> implements Comparator {
    /**
     * Both arguments must be ChannelInfo. Any other type throws ClassCastException while sorting.
     */
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((AbstractVideoListView.ChannelInfo) a).sequence,
                ((AbstractVideoListView.ChannelInfo) b).sequence);
    }
}
