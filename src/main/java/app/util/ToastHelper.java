/*
 * Static wrapper around Toast.makeText. It neither shows nor keeps the toast, so each call returns
 * a new one.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/** Builds a plain Toast; the caller shows it. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
