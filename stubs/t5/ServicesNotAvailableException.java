// Stands in for Google Play services' GooglePlayServicesNotAvailableException.
package t5;

public class ServicesNotAvailableException extends Exception {
    public final int errorCode;

    public ServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
