/*
 * Runs the breath-hold phase of the meditation screen, then hands control to the next breathing
 * timer. The constructor's flag records whether the hold follows an inhale, which decides which
 * timer starts when this one ends.
 */
package app.ui.handlers;

import android.os.CountDownTimer;

import com.dradator.cardiaccoherence.R;

public final class ApneaCountdownTimer extends CountDownTimer {
    public final MeditationFragment owner;
    public final boolean inhaling;

    public ApneaCountdownTimer(MeditationFragment f, long durationMs, boolean isInhaleMode) {
        // Ticks every 1000 ms, and each tick only rewrites the hold label.
        super(durationMs, 1000);
        owner = f;
        inhaling = isInhaleMode;
    }

    @Override
    public void onTick(long i) {
        owner.actionText.setText(owner.requireContext().getString(R.string.apnea));
    }

    @Override
    public void onFinish() {
        owner.actionText.setText(owner.requireContext().getString(R.string.apnea));

        // After an inhale hold the exhale follows: the expire timer starts, with vibration when
        // expireTransition is 1 and the expire sound when a player exists.
        if (inhaling) {
            owner.setBreathDirection(false);
            owner.expireTimer.start();

            if (owner.expireTransition == 1) {
                owner.vibrate();
            }

            if (owner.expireTransitionPlayer != null) {
                owner.expireTransitionPlayer.start();
            }
        } else {
            // After an exhale hold a cycle is complete. Example: totalCycles 10 and cycleCount 3
            // become cycleCount 4, so the label shows 6 before the next inhale starts.
            owner.setBreathDirection(true);
            owner.cycleCount++;
            owner.cycleText.setText(String.valueOf(owner.totalCycles - owner.cycleCount));
            owner.inspireTimer.start();
            owner.playInspireCue();
        }
    }
}
