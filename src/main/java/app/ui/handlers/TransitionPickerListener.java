package app.ui.handlers;

import android.widget.NumberPicker;

/**
 * Previews the transition cue picked for inspiration (primary) or for expiration.
 */
public final class TransitionPickerListener implements NumberPicker.OnValueChangeListener {
    public final MeditationFragment fragment;
    public final boolean primary;

    public TransitionPickerListener(MeditationFragment f, boolean primary) {
        fragment = f;
        this.primary = primary;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        MeditationFragment f = fragment;

        // Both players are released and cleared first, so each change rebuilds them and no old
        // player keeps its native resources.
        if (f.transitionPlayerA != null) {
            f.transitionPlayerA.stop();
            f.transitionPlayerA.release();
            f.transitionPlayerA = null;
        }

        if (f.transitionPlayerB != null) {
            f.transitionPlayerB.stop();
            f.transitionPlayerB.release();
            f.transitionPlayerB = null;
        }

        // Picker values start at 0; newVal 0 stores 1 and newVal 2 stores 3.
        int current = newVal + 1;

        if (primary) {
            f.inspireTransition = current;

            // A value of 1 vibrates and plays no sound.
            if (current == 1) {
                f.vibrate();
                if (f.transitionPlayerA != null) {
                    f.transitionPlayerA.stop();
                }
                return;
            }

            if (current > 1) {
                f.setBreathDirectionTransitions();
                if (f.transitionPlayerA != null) {
                    f.transitionPlayerA.start();
                }
            }
        } else {
            f.expireTransition = current;

            if (current == 1) {
                f.vibrate();
                if (f.transitionPlayerB != null) {
                    f.transitionPlayerB.stop();
                }
                return;
            }

            if (current > 1) {
                f.setBreathDirectionTransitions();
                if (f.transitionPlayerB != null) {
                    f.transitionPlayerB.start();
                }
            }
        }
    }
}
