/*
 * Runnable that makes the EndActivity's redo button visible and plays the fade_in animation on it.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;

public final class RedoButtonFadeInRunnable implements Runnable
{
    public final EndActivity activity;

    public RedoButtonFadeInRunnable(EndActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Visibility is set first so the view is drawn while the animation runs.
        activity.redoButton.setVisibility(View.VISIBLE);
        activity.redoButton.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
    }
}
