/*
 * Sets a white tint on the given shape drawable through its setTint call.
 */
package chip;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

public final class DrawableTints {
    public static void tintWhite(ShapeDrawable drawable) {
        drawable.setTint(Color.WHITE);
    }
}
