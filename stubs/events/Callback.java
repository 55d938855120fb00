// Stands in for Google Mobile Ads' OnInitializationCompleteListener: told when MobileAds.initialize has finished.
package events;

public interface Callback {
    void onEvent(Event event);
}
