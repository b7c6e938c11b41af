/*
 * Runnable that reveals two EndActivity views together, the third trophy image and the leaf count
 * view, each fading in with the fade_in animation.
 */
package app.ui.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.R;

public final class TrophyThreeAndLeafCountFadeInRunnable implements Runnable
{
    public final EndActivity activity;

    public TrophyThreeAndLeafCountFadeInRunnable(EndActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        activity.trophyImage3.setVisibility(View.VISIBLE);
        activity.trophyImage3.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
        // The leaf count view is shown in the same call, so both views fade in together.
        activity.leafNbrView.setVisibility(View.VISIBLE);
        activity.leafNbrView.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.fade_in));
    }
}
