/*
 * Makes EndActivity's trophyImage1 and userNameView visible and starts a separately loaded fade_in
 * animation on each one when run.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;

public final class FadeInRunnable implements Runnable {

    private final EndActivity activity;

    public FadeInRunnable(EndActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        // Each view is made visible before its animation starts, so it is on screen while it fades
        // in.
        activity.trophyImage1.setVisibility(View.VISIBLE);
        activity.trophyImage1.startAnimation(AnimationUtils.loadAnimation(activity,
                com.dradator.cardiaccoherence.R.anim.fade_in));
        activity.userNameView.setVisibility(View.VISIBLE);
        activity.userNameView.startAnimation(AnimationUtils.loadAnimation(activity,
                com.dradator.cardiaccoherence.R.anim.fade_in));
    }
}
