// Stand-in for a minified Google Mobile Ads name: an interstitial ad, which never loads here.
package g3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    /** load(context, adUnitId, request, callback): no ad is served, so the callback never hears. */
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
    }

    /** show(activity) */
    public void e(Activity activity) {
    }
}
