/*
 * Computes CAM16 parameters once, from a white point and a background lightness. make derives the
 * adapting luminance, the degree of adaptation, per-channel gains, the luminance factor fl and the
 * background terms, then the white's achromatic response. DEFAULT is the only instance ever built,
 * and CamColor reads its fields directly.
 */
package d0;

import androidx.lifecycle.CamUtils;

/**
 * CAM16 viewing conditions: aw is Aw (white's achromatic response), nbb and ncb are Nbb and Ncb, c
 * the surround exponent, nc is Nc, n is Yb / Yw, rgbD the per-channel adaptation gains, fl is FL,
 * flRoot is FL^0.25 and z the lightness exponent base z.
 */
public final class ViewingConditions {
	/**
	 * D65 white, background L* 50, adapting luminance 200/π · Y(L* 50) / 100, average surround,
	 * illuminant not discounted.
	 */
	public static final ViewingConditions DEFAULT = make(new float[] {95.047F, 100.0F, 108.883F}, 50.0F);

	public final float aw;
	public final float nbb;
	public final float ncb;
	public final float c;
	public final float nc;
	public final float n;
	public final float[] rgbD;
	public final float fl;
	public final float flRoot;
	public final float z;

	private static ViewingConditions make(float[] white, float backgroundLstar) {
		// L* to relative luminance Y (CIE 1976), here for the background.
		float backgroundY = 100.0F * (float) Math.pow((backgroundLstar + 16.0) / 116.0, 3.0);
		// For the default this gives 63.66 · 18.42 / 100 ≈ 11.73.
		float adaptingLuminance = (float) (200.0 / Math.PI * backgroundY / 100.0);
		// Average surround: F = 1.0, c = 0.69, Nc = 1.0.
		float surroundF = 1.0F;
		float surroundC = 0.69F;
		float nc = 1.0F;
		float[][] coneMatrix = CamUtils.XYZ_TO_CAM16RGB;
		float[] whiteCone = new float[3];
		for (int row = 0; row < 3; row++) {
			whiteCone[row] = coneMatrix[row][0] * white[0] + coneMatrix[row][1] * white[1] + coneMatrix[row][2] * white[2];
		}
		// For 11.73 the degree is 1 − exp(−0.584) / 3.6 ≈ 0.845; the clamp keeps it in [0, 1].
		float degree = surroundF * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F);
		degree = Math.max(0.0F, Math.min(1.0F, degree));
		float[] gains = new float[3];
		for (int channel = 0; channel < 3; channel++) {
			// Each gain blends full adaptation, the white's Y over its cone value, with no
			// adaptation; a degree of 0 gives gains of 1.
			gains[channel] = degree * white[1] / whiteCone[channel] + 1.0F - degree;
		}
		float kValue = 1.0F / (5.0F * adaptingLuminance + 1.0F);
		float k4 = kValue * kValue * kValue * kValue;
		float fl = k4 * adaptingLuminance + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
		// For the default, n ≈ 0.184, so z ≈ 1.48 + 0.429 ≈ 1.909 and nbb ≈ 0.725 / 0.713 ≈ 1.017.
		float n = backgroundY / white[1];
		float z = 1.48F + (float) Math.sqrt(n);
		float nbb = 0.725F / (float) Math.pow(n, 0.2);
		float[] response = new float[3];
		for (int channel = 0; channel < 3; channel++) {
			// The same compression CamColor.fromColor applies, here to the adapted white.
			float compressed = (float) Math.pow(fl * gains[channel] * whiteCone[channel] / 100.0, 0.42);
			response[channel] = 400.0F * compressed / (compressed + 27.13F);
		}
		// Without the +0.1 response offsets and the -0.305, as CamColor computes the achromatic
		// signal.
		float aw = (2.0F * response[0] + response[1] + 0.05F * response[2]) * nbb;
		// nbb is passed for both nbb and ncb, so the two fields always hold the same value.
		return new ViewingConditions(aw, nbb, nbb, surroundC, nc, n, gains, fl, (float) Math.pow(fl, 0.25), z);
	}

	private ViewingConditions(float aw, float nbb, float ncb, float c, float nc, float n, float[] rgbD, float fl, float flRoot, float z) {
		this.aw = aw;
		this.nbb = nbb;
		this.ncb = ncb;
		this.c = c;
		this.nc = nc;
		this.n = n;
		this.rgbD = rgbD;
		this.fl = fl;
		this.flRoot = flRoot;
		this.z = z;
	}
}
