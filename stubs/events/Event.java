// Stands in for Google Mobile Ads' InitializationStatus: what MobileAds.initialize reports (here: no ad network is ready).
package events;

/**
 * One flag here, not the SDK's map of adapter statuses.
 */
public class Event {
    public final boolean ready;

    public Event(boolean ready) {
        this.ready = ready;
    }
}
