// Stand-in for an outside toast library (minified, not served): hands on to android.widget.Toast.
package x5;

import android.content.Context;
import android.widget.Toast;

public class a_2 {
    /** A long toast. */
    public static Toast b(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }

    /** A plain toast of the given length. */
    public static Toast c(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** The library's custom-styled toast; here a plain toast of the given length. */
    public static Toast d(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
