// Stand-in for androidx.core's CamUtils: the CAM16 colour helpers (sRGB linearisation and the colour-
// space matrices), package-private there, so written here from the sRGB and CAM16 standards.
package androidx.lifecycle;

public final class CamUtils {
	/** CAM16's M16: XYZ to CAM16 cone responses (Li et al. 2017). */
	public static final float[][] XYZ_TO_CAM16RGB = {
			{0.401288F, 0.650173F, -0.051461F},
			{-0.250268F, 1.204414F, 0.045854F},
			{-0.002079F, 0.048952F, 0.953127F}};
	/** The inverse of XYZ_TO_CAM16RGB: CAM16 cone responses to XYZ. */
	public static final float[][] CAM16RGB_TO_XYZ = {
			{1.8620679F, -1.0112547F, 0.14918678F},
			{0.38752654F, 0.62144744F, -0.00897398F},
			{-0.0158415F, -0.03412294F, 1.0499644F}};
	/** Linear sRGB (0..100) to XYZ under D65 (IEC 61966-2-1 primaries). */
	public static final float[][] SRGB_TO_XYZ = {
			{0.4124564F, 0.3575761F, 0.1804375F},
			{0.2126729F, 0.7151522F, 0.072175F},
			{0.0193339F, 0.119192F, 0.9503041F}};

	/** One sRGB channel (0..255) to linear light, 0..100. */
	public static float linearized(int channel) {
		float value = channel / 255.0F;
		return (value <= 0.04045F ? value / 12.92F : (float) Math.pow((value + 0.055F) / 1.055F, 2.4)) * 100.0F;
	}
}
