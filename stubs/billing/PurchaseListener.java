// Stands in for the billing library's purchase listener (Google Play Billing wrapper): told of completed and restored purchases and of prices.
package billing;

import java.util.Map;

public interface PurchaseListener {
    void onPurchaseCompleted(PurchaseInfo purchaseInfo);

    void onPurchaseRestored(PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, IapKeyPrice> iapKeyPrices);
}
