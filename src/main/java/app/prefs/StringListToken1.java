/*
 * Subclassing Gson's TypeToken keeps the ArrayList<String> element type available at runtime.
 */
package app.prefs;

import java.util.ArrayList;

public final class StringListToken1 extends com.google.gson.reflect.TypeToken<ArrayList<String>> {

}
