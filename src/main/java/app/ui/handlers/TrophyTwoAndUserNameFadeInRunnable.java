/*
 * Runnable that reveals the second trophy image and the user name view on EndActivity together,
 * each with its own fade_in animation loaded from resources.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;

public final class TrophyTwoAndUserNameFadeInRunnable implements Runnable
{
    public final EndActivity activity;

    public TrophyTwoAndUserNameFadeInRunnable(EndActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        activity.trophyImage2.setVisibility(View.VISIBLE);
        activity.trophyImage2.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
        // Shown in the same run as the trophy, so the name appears alongside it.
        activity.userNameView.setVisibility(View.VISIBLE);
        activity.userNameView.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
    }
}
