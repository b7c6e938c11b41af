package d0;

import androidx.lifecycle.CamUtils;

/**
 * CAM16 viewing conditions: a = Aw (white's achromatic response), b = Nbb, c = Ncb, d = c
 * (surround exponent), e = Nc, f = n (Yb / Yw), g = the per-channel adaptation gains, h = FL,
 * i = FL^0.25, j = z.
 */
public final class n_2 {
	/**
	 * D65 white, background L* 50, adapting luminance 200/π · Y(L* 50) / 100, average surround,
	 * illuminant not discounted.
	 */
	public static final n_2 k = a(new float[] {95.047F, 100.0F, 108.883F}, 50.0F);

	public final float a;
	public final float b;
	public final float c;
	public final float d;
	public final float e;
	public final float f;
	public final float[] g;
	public final float h;
	public final float i;
	public final float j;

	private static n_2 a(float[] white, float backgroundLstar) {
		// L* to relative luminance Y (CIE 1976), here for the background.
		float backgroundY = 100.0F * (float) Math.pow((backgroundLstar + 16.0) / 116.0, 3.0);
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
		float degree = surroundF * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F);
		degree = Math.max(0.0F, Math.min(1.0F, degree));
		float[] gains = new float[3];
		for (int channel = 0; channel < 3; channel++) {
			gains[channel] = degree * white[1] / whiteCone[channel] + 1.0F - degree;
		}
		float kValue = 1.0F / (5.0F * adaptingLuminance + 1.0F);
		float k4 = kValue * kValue * kValue * kValue;
		float fl = k4 * adaptingLuminance + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
		float n = backgroundY / white[1];
		float z = 1.48F + (float) Math.sqrt(n);
		float nbb = 0.725F / (float) Math.pow(n, 0.2);
		float[] response = new float[3];
		for (int channel = 0; channel < 3; channel++) {
			float compressed = (float) Math.pow(fl * gains[channel] * whiteCone[channel] / 100.0, 0.42);
			response[channel] = 400.0F * compressed / (compressed + 27.13F);
		}
		// Without the +0.1 response offsets and the -0.305, as a_2 computes the achromatic signal.
		float aw = (2.0F * response[0] + response[1] + 0.05F * response[2]) * nbb;
		return new n_2(aw, nbb, nbb, surroundC, nc, n, gains, fl, (float) Math.pow(fl, 0.25), z);
	}

	private n_2(float a, float b, float c, float d, float e, float f, float[] g, float h, float i, float j) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
		this.h = h;
		this.i = i;
		this.j = j;
	}
}
