/*
 * Subclassing Gson's TypeToken keeps List<? extends Item>, wildcard included, available at
 * runtime.
 */
package app.prefs;

import java.util.List;

import app.model.Item;

public final class SubtypeListToken1 extends com.google.gson.reflect.TypeToken<List<? extends Item>> {

}
