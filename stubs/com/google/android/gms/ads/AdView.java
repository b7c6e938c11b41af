// Stand-in for Google Mobile Ads (not served here): a banner that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served here, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
