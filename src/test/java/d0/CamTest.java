/*
 * Checks CamColor against fixed CAM16 values with Robolectric, so android.graphics.Color works on
 * the JVM. The sRGB primaries and white must give the expected hue, chroma and J within 0.05, and
 * black must give zero chroma and J. Converting a colour with fromColor and back with
 * viewed(ViewingConditions.DEFAULT) must return the same opaque colour to within one step per
 * channel. Alpha must not change the chroma at all.
 */
package d0;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamTest {
    /**
     * One tolerance of 0.05 serves all three attributes, and the message names the one that
     * failed.
     */
    private static void assertCam(int color, double hue, double chroma, double lightness) {
        CamColor cam = CamColor.fromColor(color);
        assertEquals("hue", hue, cam.hue, 0.05);
        assertEquals("chroma", chroma, cam.chroma, 0.05);
        assertEquals("J", lightness, cam.j, 0.05);
    }

    @Test
    public void knownColoursGiveTheirCam16Values() {
        assertCam(Color.RED, 27.41, 113.36, 46.45);
        assertCam(Color.GREEN, 142.14, 108.41, 79.33);
        assertCam(Color.BLUE, 282.76, 87.23, 25.46);
        // White still has a small chroma of 2.87 and a hue of 209.49, so only black is checked
        // against zero, with the tighter tolerance of 1e-4.
        assertCam(Color.WHITE, 209.49, 2.87, 100.0);
        assertEquals(0.0, CamColor.fromColor(Color.BLACK).chroma, 1e-4);
        assertEquals(0.0, CamColor.fromColor(Color.BLACK).j, 1e-4);
    }

    @Test
    public void viewingUnderTheSameConditionsGivesTheColourBack() {
        // Black, white and red cover the ends of the range, and the two other colours are
        // mid-range mixes; the tolerance of 1 per channel absorbs rounding in the inverse
        // transform.
        for (int color : new int[] {Color.RED, Color.WHITE, Color.BLACK, 0xFF3366CC, 0xFF808000}) {
            int back = CamColor.fromColor(color).viewed(ViewingConditions.DEFAULT);
            // Every input here is opaque, so this only shows that the result carries full alpha.
            assertEquals(0xFF, Color.alpha(back));
            assertEquals(Color.red(color), Color.red(back), 1);
            assertEquals(Color.green(color), Color.green(back), 1);
            assertEquals(Color.blue(color), Color.blue(back), 1);
        }
    }

    @Test
    public void alphaIsIgnored() {
        // Alpha 0x20 and 0xFF must give exactly equal chroma (delta 0.0), so alpha must not reach
        // the conversion at all.
        assertEquals(CamColor.fromColor(0xFF3366CC).chroma, CamColor.fromColor(0x203366CC).chroma, 0.0);
    }
}
