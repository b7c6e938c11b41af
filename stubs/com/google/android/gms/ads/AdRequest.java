// Stand-in for Google Mobile Ads (not served here): a request for an ad, which no stand-in fills.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest(Builder builder) {
    }

    /**
     * This builder takes no keywords or other options, unlike the SDK's builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
