package chip;

import android.graphics.drawable.ShapeDrawable;

public final class DrawableTints {
    public static void tintWhite(ShapeDrawable drawable) {
        // -1 is 0xFFFFFFFF, which is opaque white as an ARGB color int.
        drawable.setTint(-1);
    }
}
