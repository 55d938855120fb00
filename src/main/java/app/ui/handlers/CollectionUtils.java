/*
 * Small static helpers: one creates an empty list and stores it in a map under a name, and one
 * turns a numeric stage into its label.
 */
package app.ui.handlers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CollectionUtils {
    public static ArrayList newListInMap(LinkedHashMap map, String name) {
        ArrayList<Object> list = new ArrayList<Object>();
        // Replaces any value already under name. The caller then fills the returned list in place.
        map.put(name, list);
        return list;
    }

    public static String stageName(int stage) {
        if (stage == 0x1) {
            return "INITIALIZE";
        } else if (stage == 0x2) {
            return "RESOURCE_CACHE";
        } else if (stage == 0x3) {
            return "DATA_CACHE";
        } else if (stage == 0x4) {
            return "SOURCE";
        } else if (stage == 0x5) {
            return "ENCODE";
        } else if (stage == 0x6) {
            return "FINISHED";
        } else {
            // Any value outside 1 to 6 gives the four-letter text "null", not a null reference.
            // For example, 4 gives "SOURCE".
            return "null";
        }

    }

}
