// Stands in for Google Play services' GooglePlayServicesRepairableException.
package t5;

public class ServicesRepairableException extends Exception {
    public final int connectionStatusCode;

    public ServicesRepairableException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }
}
