/*
 * Subclassing Gson's TypeToken keeps List<? extends Entry>, wildcard included, available at
 * runtime.
 */
package app.prefs;

import java.util.List;

import app.model.Entry;

public final class SubtypeListToken2 extends com.google.gson.reflect.TypeToken<List<? extends Entry>> {

}
