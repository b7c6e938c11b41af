/*
 * Handles each move of a transition picker. Both cue players are torn down, and the new value is
 * stored in the fragment's inspire or expire field. The cue is then previewed, either as a
 * vibration or by rebuilding the players through createTransitionPlayers and starting the matching
 * one. The fragment owns the players; this listener only replaces them.
 */
package app.ui.handlers;

import android.widget.NumberPicker;

/**
 * Previews the transition cue picked for inspiration (primary) or for expiration.
 */
public final class TransitionPickerListener implements NumberPicker.OnValueChangeListener {
    public final MeditationFragment fragment;
    /**
     * True sends the value to inspireTransition and its player; false sends it to expireTransition
     * and its player.
     */
    public final boolean primary;

    public TransitionPickerListener(MeditationFragment f, boolean primary) {
        fragment = f;
        this.primary = primary;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        // Both players are released and cleared first, so each change rebuilds them and no old
        // player keeps its native resources.
        if (fragment.inspireTransitionPlayer != null) {
            fragment.inspireTransitionPlayer.stop();
            fragment.inspireTransitionPlayer.release();
            fragment.inspireTransitionPlayer = null;
        }

        if (fragment.expireTransitionPlayer != null) {
            fragment.expireTransitionPlayer.stop();
            fragment.expireTransitionPlayer.release();
            fragment.expireTransitionPlayer = null;
        }

        // Picker values start at 0; newVal 0 stores 1 and newVal 2 stores 3.
        int current = newVal + 1;

        if (primary) {
            fragment.inspireTransition = current;

            // A value of 1 vibrates and plays no sound.
            if (current == 1) {
                fragment.vibrate();
                if (fragment.inspireTransitionPlayer != null) {
                    fragment.inspireTransitionPlayer.stop();
                }
                return;
            }

            // Values above 1 need a freshly built player. The null check skips starting it when
            // createTransitionPlayers leaves the field null.
            if (current > 1) {
                fragment.createTransitionPlayers();
                if (fragment.inspireTransitionPlayer != null) {
                    fragment.inspireTransitionPlayer.start();
                }
            }
        } else {
            // Same steps as the primary branch, applied to the expire field and the expire player.
            fragment.expireTransition = current;

            if (current == 1) {
                fragment.vibrate();
                if (fragment.expireTransitionPlayer != null) {
                    fragment.expireTransitionPlayer.stop();
                }
                return;
            }

            if (current > 1) {
                fragment.createTransitionPlayers();
                if (fragment.expireTransitionPlayer != null) {
                    fragment.expireTransitionPlayer.start();
                }
            }
        }
    }
}
