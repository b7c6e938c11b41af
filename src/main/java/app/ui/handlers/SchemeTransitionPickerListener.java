/*
 * Value listener for the transition-sound pickers of a new scheme, serving inspire or expire as
 * set by firstTrack. On each change it stops and releases both preview players, stores the
 * one-based index on the activity, and then vibrates or rebuilds the players and plays the
 * matching one.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.widget.NumberPicker;

import com.dradator.cardiaccoherence.NewSchemeActivity;

/**
 * firstTrack true edits the inspire transition sound; false edits the expire sound.
 */
public final class SchemeTransitionPickerListener implements NumberPicker.OnValueChangeListener {
    public final NewSchemeActivity activity;
    public final boolean firstTrack;

    public SchemeTransitionPickerListener(NewSchemeActivity activity, boolean firstTrack) {
        this.activity = activity;
        this.firstTrack = firstTrack;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both players are stopped and released on every change, so no earlier preview keeps
        // playing.
        if (activity.inspireTransitionPlayer != null) {
            // Stop before release. Nulling the field afterwards keeps later calls from touching a
            // released player.
            activity.inspireTransitionPlayer.stop();
            activity.inspireTransitionPlayer.release();
            activity.inspireTransitionPlayer = null;
        }
        if (activity.expireTransitionPlayer != null) {
            activity.expireTransitionPlayer.stop();
            activity.expireTransitionPlayer.release();
            activity.expireTransitionPlayer = null;
        }

        // The picker is zero-based and the stored index one-based: picker value 0 is stored as
        // index 1.
        final int soundIndex = newVal + 1;
        final MediaPlayer player;

        if (firstTrack) {
            activity.inspireSoundIndex = soundIndex;
            // Index 1 gives a vibration instead of a sound preview.
            if (soundIndex == 1) {
                activity.vibrate();
                return;
            }
            if (soundIndex <= 1) {
                return;
            }
            // Called after the index is stored. If no player exists afterwards, the preview is
            // skipped.
            activity.updateTransitionPlayers();
            player = activity.inspireTransitionPlayer;
            if (player == null)
                return;
        } else {
            activity.expireSoundIndex = soundIndex;
            if (soundIndex == 1) {
                activity.vibrate();
                return;
            }
            if (soundIndex <= 1) {
                return;
            }
            activity.updateTransitionPlayers();
            player = activity.expireTransitionPlayer;
            if (player == null)
                return;
        }

        // Only the player for the edited cue is started, even though both were rebuilt.
        player.start();
    }
}
