/*
 * Stops the new-scheme activity's music player when the dialog button is pressed, skipping a null
 * player. The player is stopped, not released, and the field keeps its reference.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class StopMusicClickListener implements DialogInterface.OnClickListener {
    public final NewSchemeActivity activity;

    public StopMusicClickListener(NewSchemeActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaPlayer p = activity.musicPlayer;
        if (p != null) {
            p.stop();
        }
    }
}
