// Stands in for Google Mobile Ads' AdError: why an ad could not be loaded or shown.
package ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
