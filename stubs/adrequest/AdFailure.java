// Stands in for Google Mobile Ads' LoadAdError: why a full-screen ad did not load (here always "no fill").
package adrequest;

import ads.AdError;

public class AdFailure extends AdError {
    public AdFailure(int code, String message) {
        super(code, message);
    }
}
