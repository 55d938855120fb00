package app.ui.handlers;

import functions.SingleArgFunction;
import info.belnolor.realmadrid.view.activities.ListingActivity;
import runtime.LambdaBase;

/**
 * Selects the kind of a listing item.
 */
public final class ListingItemSelector extends LambdaBase implements SingleArgFunction {

  /**
   * Stateless shared instance.
   */
  public static final ListingItemSelector INSTANCE = new ListingItemSelector();

  public ListingItemSelector(){
    super(1);
  }

  /**
   * Returns the item's kind field as the row's type key; a non-ListingItem argument throws
   * ClassCastException.
   */
  @Override
  public Object invoke(Object it) {
    return ((ListingActivity.ListingItem) it).kind;
  }
}
