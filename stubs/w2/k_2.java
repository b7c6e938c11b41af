// Stand-in for a minified Google Mobile Ads name: MobileAds.
package w2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class k_2 {
    /** initialize(context, listener) */
    public static void a(Context context, b3.b_2 listener) {
        MobileAds.initialize(context, listener);
    }
}
