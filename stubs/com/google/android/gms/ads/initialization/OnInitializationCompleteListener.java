// Stand-in for Google Mobile Ads (not served here): told when initialising has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes no argument here, unlike the SDK's callback, which receives an InitializationStatus.
     */
    void onInitializationComplete();
}
