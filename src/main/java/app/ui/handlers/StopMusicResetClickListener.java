/*
 * Stops the new-scheme activity's music player if one exists, then resets musicName to the
 * no-music text.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;

public final class StopMusicResetClickListener implements DialogInterface.OnClickListener {
    public final NewSchemeActivity activity;

    public StopMusicResetClickListener(NewSchemeActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaPlayer p = activity.musicPlayer;
        if (p != null) {
            p.stop();
        }
        // musicName is reset even when the player is null, so the name shows no music either way.
        activity.musicName = activity.getResources().getString(R.string.noMusic);
    }
}
