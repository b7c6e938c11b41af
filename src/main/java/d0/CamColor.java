package d0;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.CamUtils;

/**
 * Fields as filled by fromColor and fromJch: hue in degrees, chroma, lightness j, and
 * jStar = 1.7j / (0.007j + 1), so j = 50 gives 85 / 1.35 ≈ 62.96. aStar and bStar are the cosine
 * and sine parts of mStar at the hue.
 */
public final class CamColor {
	public final float hue;
	public final float chroma;
	public final float j;
	public final float jStar;
	public final float aStar;
	public final float bStar;

	/**
	 * Follows the CAM16 forward steps and always uses ViewingConditions.DEFAULT as conditions. Only
	 * the red, green and blue channels are read, so alpha is ignored.
	 */
	public static CamColor fromColor(int color) {
		ViewingConditions conditions = ViewingConditions.DEFAULT;
		// Color.red, Color.green and Color.blue extract 0–255 channels; each matrix row is then
		// applied as a dot product to give X, Y and Z.
		float red = CamUtils.linearized(Color.red(color));
		float green = CamUtils.linearized(Color.green(color));
		float blue = CamUtils.linearized(Color.blue(color));
		float[][] xyzMatrix = CamUtils.SRGB_TO_XYZ;
		float[] xRow = xyzMatrix[0];
		float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
		float[] yRow = xyzMatrix[1];
		float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
		float[] zRow = xyzMatrix[2];
		float z = zRow[0] * red + zRow[1] * green + zRow[2] * blue;
		// The second matrix takes XYZ into cone responses, row by row in the same way.
		float[][] coneMatrix = CamUtils.XYZ_TO_CAM16RGB;
		float[] rRow = coneMatrix[0];
		float coneR = rRow[0] * x + rRow[1] * y + rRow[2] * z;
		float[] gRow = coneMatrix[1];
		float coneG = gRow[0] * x + gRow[1] * y + gRow[2] * z;
		float[] bRow = coneMatrix[2];
		float coneB = bRow[0] * x + bRow[1] * y + bRow[2] * z;
		float[] gains = conditions.rgbD;
		float adaptedR = gains[0] * coneR;
		float adaptedG = gains[1] * coneG;
		float adaptedB = gains[2] * coneB;
		// Scaling by fl and dividing by 100 comes before the 0.42 power, so a scaled value of 100
		// compresses to exactly 1.
		double scaledR = Math.abs(adaptedR) * conditions.fl;
		float compressedR = (float) Math.pow(scaledR / 100.0, 0.42);
		double scaledG = Math.abs(adaptedG) * conditions.fl;
		float compressedG = (float) Math.pow(scaledG / 100.0, 0.42);
		double scaledB = Math.abs(adaptedB) * conditions.fl;
		float compressedB = (float) Math.pow(scaledB / 100.0, 0.42);
		// Taking abs before pow and signum after keeps negative values from turning into NaN. The
		// response stays below 400 in size and is 200 when the compressed value equals 27.13.
		float responseR = Math.signum(adaptedR) * 400.0F * compressedR / (compressedR + 27.13F);
		float responseG = Math.signum(adaptedG) * 400.0F * compressedG / (compressedG + 27.13F);
		float responseB = Math.signum(adaptedB) * 400.0F * compressedB / (compressedB + 27.13F);
		// Opponent signals come from the three responses: redGreen is a and yellowBlue is b. u
		// feeds t and achromatic feeds lightness.
		float redGreen = (float) (responseG * -12.0 + responseR * 11.0 + responseB) / 11.0F;
		double sumRG = responseR + responseG;
		float yellowBlue = (float) (sumRG - responseB * 2.0) / 9.0F;
		float scaledResponseG = responseG * 20.0F;
		float u = (21.0F * responseB + (responseR * 20.0F + scaledResponseG)) / 20.0F;
		float achromatic = (responseR * 40.0F + scaledResponseG + responseB) / 20.0F;
		// atan2 returns −180 to 180 degrees. The wrap keeps hue in [0, 360), so −30 becomes 330.
		float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / (float) Math.PI;
		if (hue < 0.0F) {
			hue += 360.0F;
		} else if (hue >= 360.0F) {
			hue -= 360.0F;
		}
		// Radians come from the wrapped degrees, so aStar and bStar use the same angle as the
		// stored hue.
		float hueRadians = (float) Math.PI * hue / 180.0F;
		// Lightness is 100 times (achromatic · nbb / aw) raised to c · z, so an achromatic signal
		// equal to aw / nbb gives exactly 100.
		float lightness = (float) Math.pow(achromatic * conditions.nbb / conditions.aw, conditions.c * conditions.z) * 100.0F;
		// Hues below 20.14 are taken as hue + 360 for the eccentricity cosine, so 10 becomes 370.
		double huePrime = hue < 20.14 ? 360.0F + hue : hue;
		// t combines the eccentricity term, the surround and background factors, and the length of
		// the (a, b) vector over u + 0.305. A grey, with a = b = 0, gives t = 0 and therefore
		// chroma 0.
		float t = (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8) * 0.25F * 3846.1538F * conditions.nc * conditions.ncb
				* (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
		float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
		// Chroma scales alpha by the square root of lightness over 100, so at lightness 25 it is
		// half of alpha.
		float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
		float colorfulness = conditions.flRoot * chroma;
		// 43.85965 is 1/0.0228, so mStar = ln(1 + 0.0228·colorfulness) / 0.0228.
		float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
		float aStar = mStar * (float) Math.cos(hueRadians);
		float bStar = mStar * (float) Math.sin(hueRadians);
		// The raw lightness is stored as j, and jStar is derived from it.
		return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
	}

	/**
	 * Builds the value from the given lightness, chroma and hue with no color conversion. The hue
	 * is stored as passed, not wrapped, and ViewingConditions.DEFAULT is used as in fromColor.
	 */
	public static CamColor fromJch(float lightness, float chroma, float hue) {
		// Only mStar, aStar and bStar are computed; the other values are copied in. A hue of 370
		// therefore stays 370, while its cosine and sine match those of 10.
		ViewingConditions conditions = ViewingConditions.DEFAULT;
		float colorfulness = conditions.flRoot * chroma;
		float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
		double hueRadians = (float) Math.PI * hue / 180.0F;
		float aStar = mStar * (float) Math.cos(hueRadians);
		float bStar = mStar * (float) Math.sin(hueRadians);
		return new CamColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
	}

	/**
	 * Inverse of fromColor for the given conditions. Those need not be ViewingConditions.DEFAULT, so
	 * a round trip matches only when the same conditions are passed.
	 */
	public final int viewed(ViewingConditions conditions) {
		double lightness;
		float alpha;
		// Zero chroma or zero lightness gives alpha 0, so t is 0 and gamma is 0 when p1 is
		// nonzero, which yields a grey. The assignment to lightness only runs when chroma is
		// nonzero.
		if (chroma != 0.0 && (lightness = j) != 0.0) {
			// Reverses fromColor's chroma step: j 25 and chroma 10 give alpha 10 / 0.5 = 20.
			alpha = chroma / (float) Math.sqrt(lightness / 100.0);
		} else {
			alpha = 0.0F;
		}
		double pow = Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73);
		// 1.1111 is 1/0.9, which undoes the pow(t, 0.9) step of fromColor.
		float t = (float) Math.pow(alpha / pow, 1.1111111111111112);
		double hueRadians = hue * (float) Math.PI / 180.0F;
		// fromColor's shift of small hues by 360 is not needed here, since adding 360 degrees
		// leaves the cosine unchanged.
		float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
		// Inverts the lightness step: j 100 gives achromatic equal to aw, and p2 then divides by
		// nbb to undo fromColor's nbb factor.
		float achromatic = conditions.aw * (float) Math.pow(j / 100.0, 1.0 / conditions.c / conditions.z);
		float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
		float p2 = achromatic / conditions.nbb;
		float hueSin = (float) Math.sin(hueRadians);
		float hueCos = (float) Math.cos(hueRadians);
		// gamma sets the length of the (a, b) opponent vector along the hue direction; with t 0 it
		// is 0, and a and b vanish.
		float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
		float aValue = hueCos * gamma;
		float bValue = gamma * hueSin;
		float scaledP2 = p2 * 460.0F;
		// These combinations turn p2, a and b back into the three compressed cone responses.
		float rA = (288.0F * bValue + (451.0F * aValue + scaledP2)) / 1403.0F;
		float gA = (scaledP2 - 891.0F * aValue - 261.0F * bValue) / 1403.0F;
		float bA = (scaledP2 - aValue * 220.0F - bValue * 6300.0F) / 1403.0F;
		double absR = Math.abs(rA);
		// Inverts the 400·x / (x + 27.13) response. Above 400 in size the ratio turns negative and
		// is clamped to 0. The exponent 2.381 is 1/0.42 and undoes the 0.42 power.
		float baseR = (float) Math.max(0.0, absR * 27.13 / (400.0 - absR));
		// 100 / fl undoes the forward scaling by fl and division by 100, and signum restores the
		// sign dropped by abs.
		float coneR = 100.0F / conditions.fl * Math.signum(rA) * (float) Math.pow(baseR, 2.380952380952381);
		double absG = Math.abs(gA);
		float baseG = (float) Math.max(0.0, absG * 27.13 / (400.0 - absG));
		float coneG = 100.0F / conditions.fl * Math.signum(gA) * (float) Math.pow(baseG, 2.380952380952381);
		double absB = Math.abs(bA);
		float baseB = (float) Math.max(0.0, absB * 27.13 / (400.0 - absB));
		float coneB = 100.0F / conditions.fl * Math.signum(bA) * (float) Math.pow(baseB, 2.380952380952381);
		float[] gains = conditions.rgbD;
		// Dividing by rgbD removes the adaptation gains before the return to XYZ.
		float unadaptedR = coneR / gains[0];
		float unadaptedG = coneG / gains[1];
		float unadaptedB = coneB / gains[2];
		float[][] xyzMatrix = CamUtils.CAM16RGB_TO_XYZ;
		float[] xRow = xyzMatrix[0];
		float x = xRow[0] * unadaptedR + xRow[1] * unadaptedG + xRow[2] * unadaptedB;
		float[] yRow = xyzMatrix[1];
		float y = yRow[0] * unadaptedR + yRow[1] * unadaptedG + yRow[2] * unadaptedB;
		float[] zRow = xyzMatrix[2];
		// XYZToColor turns the X, Y, Z result into an ARGB int.
		return ColorUtils.XYZToColor(x, y, zRow[0] * unadaptedR + zRow[1] * unadaptedG + zRow[2] * unadaptedB);
	}

	public CamColor(float hue, float chroma, float j, float jStar, float aStar, float bStar) {
		this.hue = hue;
		this.chroma = chroma;
		this.j = j;
		this.jStar = jStar;
		this.aStar = aStar;
		this.bStar = bStar;
	}
}
