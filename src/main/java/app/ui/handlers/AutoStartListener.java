/*
 * Starts the media player it is attached to as soon as that player reports it is prepared.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

public final class AutoStartListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
