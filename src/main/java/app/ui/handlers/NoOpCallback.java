package app.ui.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Given to MobileAds.initialize, which takes a callback even when nothing should follow.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
