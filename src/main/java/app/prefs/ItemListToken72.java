/*
 * Subclassing Gson's TypeToken keeps the ArrayList<Video> element type available at runtime.
 */
package app.prefs;

import java.util.ArrayList;

import app.model.Video;

public final class ItemListToken72 extends com.google.gson.reflect.TypeToken<ArrayList<Video>> {

}
