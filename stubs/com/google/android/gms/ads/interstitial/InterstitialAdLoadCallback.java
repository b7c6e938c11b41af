// Stand-in for Google Mobile Ads (not served here): told whether an interstitial ad loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * Both methods are abstract here, so a subclass must override both, while the SDK gives them
     * empty defaults.
     */
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
