/*
 * Runnable that shows the EndActivity's second reminder button (reminderButtonTwo) and fades it
 * in.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;

public final class SecondReminderButtonFadeInRunnable implements Runnable
{
    public final EndActivity activity;

    public SecondReminderButtonFadeInRunnable(EndActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Made visible before the animation starts so the fade-in shows from its first frame.
        activity.reminderButtonTwo.setVisibility(View.VISIBLE);
        activity.reminderButtonTwo.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
    }
}
