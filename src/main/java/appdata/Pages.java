package appdata;

import java.util.Collections;
import java.util.List;

/**
 * Channel pages whose lessons the free edition may open.
 */
public final class Pages {

    public static final List<String> FREE_PRODUCTS = Collections.singletonList("ONE");

    private Pages() {
    }
}
