/*
 * Base class that the app's screen tests extend to share the Robolectric runner and the media
 * stub.
 */
package com.dradator.cardiaccoherence;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs a test on the app under Robolectric, whose media player plays every sound as 0.2 s long. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void playSounds() {
        // The second MediaInfo argument is a preparation delay of zero.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }
}
