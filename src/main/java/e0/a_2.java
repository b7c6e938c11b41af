package e0;

import androidx.core.graphics.ColorUtils;

/** XYZ (D65, Y 0..100) to an opaque sRGB colour int, handing on to ColorUtils. */
public final class a_2 {
	public static int a(float x, float y, float z) {
		return ColorUtils.XYZToColor(x, y, z);
	}
}
