/*
 * One-argument Kotlin function, shared as INSTANCE, that casts its argument to
 * ListingActivity.ListingItem and returns that item's kind field; any other argument type throws
 * ClassCastException.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the kind of a listing item.
 */
public final class ListingItemSelector extends Lambda implements Function1 {

  public static final ListingItemSelector INSTANCE = new ListingItemSelector();

  public ListingItemSelector(){
    super(1);
  }

  @Override
  public Object invoke(Object it) {
    return ((ListingActivity.ListingItem) it).kind;
  }
}
