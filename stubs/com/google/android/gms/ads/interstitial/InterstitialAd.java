// Stand-in for Google Mobile Ads (not served here): an interstitial ad, which never loads here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Only show is declared here, unlike the SDK's class, which also takes a content callback.
 */
public abstract class InterstitialAd {
    /** No ad is served here, so the callback never hears. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
