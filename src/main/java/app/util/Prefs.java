/*
 * Saves one boolean synchronously through commit. The write blocks the calling thread, and
 * commit's success flag is dropped.
 */
package app.util;

import android.content.SharedPreferences;

/** Writes one boolean preference at once (commit), so the next read sees it. */
public final class Prefs {
    private Prefs() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
