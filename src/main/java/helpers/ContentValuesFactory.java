/*
 * Builds a new ContentValues from two string pairs; if both keys are equal, the second value
 * replaces the first.
 */
package helpers;

import android.content.ContentValues;

/** ContentValues holding two string columns. */
public final class ContentValuesFactory {
    private ContentValuesFactory() {
    }

    public static ContentValues create(String key1, String value1, String key2, String value2) {
        ContentValues values = new ContentValues();
        values.put(key1, value1);
        values.put(key2, value2);
        return values;
    }
}
