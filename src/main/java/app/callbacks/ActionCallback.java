package app.callbacks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when the ads SDK has finished initialising. */
public interface ActionCallback extends OnInitializationCompleteListener {
    void onAction();

    @Override
    default void onInitializationComplete() {
        onAction();
    }
}
