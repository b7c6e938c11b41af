package app.ui.handlers;

import android.os.CountDownTimer;

import com.dradator.cardiaccoherence.R;

/**
 * Hold phase between breaths. It ticks once per second and starts the next breathing timer when it
 * finishes.
 */
public final class ApneaCountdownTimer extends CountDownTimer {
    public final MeditationFragment owner;
    public final boolean inhaling;

    public ApneaCountdownTimer(MeditationFragment f, long durationMs, boolean isInhaleMode) {
        super(durationMs, 1000);
        owner = f;
        inhaling = isInhaleMode;
    }

    @Override
    public void onTick(long i) {
        MeditationFragment f = owner;
        f.actionText.setText(f.requireContext().getString(R.string.apnea));
    }

    @Override
    public void onFinish() {
        MeditationFragment f = owner;
        f.actionText.setText(f.requireContext().getString(R.string.apnea));

        // The inhaling flag set in the constructor decides which timer follows the hold.
        if (inhaling) {
            f.setBreathDirection(false);
            f.expireTimer.start();

            // The device vibrates only when expireTransition is 1.
            if (f.expireTransition == 1) {
                f.vibrate();
            }

            if (f.transitionPlayerB != null) {
                f.transitionPlayerB.start();
            }
        } else {
            f.setBreathDirection(true);
            // The label shows the cycles left; for example, totalCycles 10 and cycleCount 3 show
            // 7.
            f.cycleCount++;
            f.cycleText.setText(String.valueOf(f.totalCycles - f.cycleCount));
            f.inspireTimer.start();
            f.playInspireCue();
        }
    }
}
