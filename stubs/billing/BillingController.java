// Stands in for the Google Play Billing wrapper (not available here): it answers "unpaid". No purchase happens by itself: purchase() only records the request, and only a test's own call to reportPurchase / reportRestore tells the listeners of a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingController {
    private static final List<BillingController> LIVE = new CopyOnWriteArrayList<>();

    /** The products asked for through purchase(), oldest first. */
    public static final List<String> requested = new CopyOnWriteArrayList<>();

    public static final class ObserverHolder {
        public final List<PurchaseListener> observers = new CopyOnWriteArrayList<>();
    }

    private final ObserverHolder holder = new ObserverHolder();
    /**
     * Ignores every argument and never connects to a store, unlike the real wrapper; it is only
     * kept in LIVE for the report methods.
     */
    public BillingController(Context context, List<String> nonConsumables, List<String> consumables, List<String> subscriptions, String key, boolean debug) {
        LIVE.add(this);
    }

    public ObserverHolder getObserverHolder() {
        return holder;
    }

    public void removeListener(PurchaseListener listener) {
        holder.observers.remove(listener);
    }

    /** Asks to buy a product: without a store nothing is bought, so no listener hears of it. */
    public void purchase(Activity activity, String productId) {
        requested.add(productId);
        Log.d("BillingController", "Purchase of " + productId + " requested: no store here, the app stays unpaid.");
    }

    /** For tests: reports a completed purchase of productId to every registered listener, on the main thread. */
    public static void reportPurchase(String productId) {
        notifyAll(productId, false);
    }

    /** For tests: reports a restored purchase of productId to every registered listener, on the main thread. */
    public static void reportRestore(String productId) {
        notifyAll(productId, true);
    }

    private static void notifyAll(String productId, boolean restored) {
        final PurchaseInfo info = new PurchaseInfo(productId);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BillingController controller : LIVE) {
                for (PurchaseListener listener : controller.holder.observers) {
                    if (restored) listener.onPurchaseRestored(info);
                    else listener.onPurchaseCompleted(info);
                }
            }
        });
    }
}
