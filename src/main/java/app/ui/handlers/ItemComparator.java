package app.ui.handlers;

import app.article.download.AbstractVideoListView;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Helper class that allows comparing two channel info instances
 * by their sequence values.
 *
 * @param <T> the type parameter
 */
public final class ItemComparator<T> implements Comparator
{
  /**
   * Both arguments must be ChannelInfo; the order follows ComparisonsKt.compareValues on their sequence
   * values, and T is never used.
   */
  @Override public int compare(Object a, Object b)
  {
    return ComparisonsKt.compareValues(((AbstractVideoListView.ChannelInfo) a).sequence, ((AbstractVideoListView.ChannelInfo) b).sequence);
  }
}
