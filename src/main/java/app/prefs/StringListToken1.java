package app.prefs;

import java.util.ArrayList;

/**
 * Empty subclass; its fixed type argument ArrayList<String> is its only content.
 */
public final class StringListToken1 extends n8.a_2<ArrayList<String>> {

}
