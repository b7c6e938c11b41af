/*
 * Wraps a one-second CountDownTimer whose onTick does nothing; start runs onStart synchronously
 * before the countdown begins, and finishing forwards to onFinish.
 */
package timer;

import android.os.CountDownTimer;

/** One breathing phase: onStart when started, onFinish once its time is up, unless cancelled. */
public abstract class TickTimer {
    private final CountDownTimer timer;

    public TickTimer(long millis) {
        // For millis of 0 or less, CountDownTimer calls onFinish inside start itself.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                TickTimer.this.onFinish();
            }
        };
    }

    public abstract void onStart();

    public abstract void onFinish();

    public final void start() {
        onStart();
        timer.start();
    }

    public final void cancel() {
        timer.cancel();
    }
}
