package app.ui.handlers;

import app.article.download.AbstractVideoListView;
import common.Comparisons;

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
   * Both arguments must be ChannelInfo; the order follows Comparisons.compare on their sequence
   * values, and T is never used.
   */
  @Override public int compare(Object a, Object b)
  {
    return Comparisons.compare(((AbstractVideoListView.ChannelInfo) a).sequence, ((AbstractVideoListView.ChannelInfo) b).sequence);
  }
}
