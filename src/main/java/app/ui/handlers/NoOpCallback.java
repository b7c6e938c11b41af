package app.ui.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() has an empty body, so invoking this callback has no effect.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
