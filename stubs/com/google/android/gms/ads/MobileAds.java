// Stand-in for Google Mobile Ads (not served here): initialising completes at once, with no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener is called at once, on the calling thread, before initialize returns.
        listener.onInitializationComplete();
    }
}
