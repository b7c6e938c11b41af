/*
 * Loading callback that shows the interstitial over the fragment's activity as soon as it has
 * loaded. The fragment is held only to reach that activity, and a failed load shows nothing and
 * retries nothing.
 */
package app.ui.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ShowInterstitialCallback extends InterstitialAdLoadCallback {
    public final MeditationFragment fragment;

    public ShowInterstitialCallback(MeditationFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onAdLoaded(InterstitialAd loaded) {
        loaded.show(fragment.getActivity());
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
