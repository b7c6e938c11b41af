// Stand-in for a minified Google Mobile Ads name: AdRequest, and a_2 its Builder.
package w2;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
