// Stand-in for a minified Google Mobile Ads name: OnInitializationCompleteListener, whose a() is
// onInitializationComplete.
package b3;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface b_2 extends OnInitializationCompleteListener {
    void a();

    @Override
    default void onInitializationComplete() {
        a();
    }
}
