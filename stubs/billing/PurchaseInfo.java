// Stands in for the billing library's purchase data: the product that was bought or restored.
package billing;

public final class PurchaseInfo {
    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
