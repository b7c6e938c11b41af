/*
 * Each time playback completes, starts the owning MeditationFragment's musicPlayer again, which
 * restarts owner.musicPlayer rather than the mp argument.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {

    private final MeditationFragment owner;

    public LoopCompletionListener(MeditationFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.musicPlayer.start();
    }
}
