// Stands in for the billing library's price of one product (the value type of onPricesUpdated's map); this stand-in has no prices to give.
package billing;

public final class IapKeyPrice {
    private IapKeyPrice() {
    }
}
