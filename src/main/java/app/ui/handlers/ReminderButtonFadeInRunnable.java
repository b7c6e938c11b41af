/*
 * Runnable that shows the EndActivity's reminder button and fades it in with the fade_in
 * animation.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;

public final class ReminderButtonFadeInRunnable implements Runnable
{
    public final EndActivity activity;

    public ReminderButtonFadeInRunnable(EndActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // The button is made visible before the animation starts so the fade can be seen.
        activity.reminderButton.setVisibility(View.VISIBLE);
        activity.reminderButton.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
    }
}
