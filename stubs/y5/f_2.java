// Stand-in for a minified name: io.github.inflationx.viewpump.ViewPumpContextWrapper.
package y5;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class f_2 {
    /** wrap(base) */
    public static Context a(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
