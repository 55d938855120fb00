// Stands in for Google Mobile Ads' AdRequest and its Builder (play-services-ads is not available): the request handed to the ad stand-ins, which never fill it.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /**
     * Unlike the library's Builder, this one has no build() and keeps no settings.
     */
    public static class Builder {
        public Builder() {
        }
    }
}
