/*
 * Returns ViewPumpContextWrapper.wrap(base) unchanged; no locale is applied here, and the private
 * constructor prevents instances.
 */
package locale;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/** Wraps an activity's base context so ViewPump (and Calligraphy's font) inflate its views. */
public final class LanguageContextWrapper {
    private LanguageContextWrapper() {
    }

    public static Context wrap(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
