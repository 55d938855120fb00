package appdata;

import java.util.Collections;
import java.util.List;

/**
 * Channel pages whose lessons the free edition may open: none, so a free user opens a lesson only
 * by ListingActivity.openItem's other rules (a "_free" file…).
 */
public final class Pages {

    public static final List<String> FREE_PRODUCTS = Collections.emptyList();

    private Pages() {
    }
}
