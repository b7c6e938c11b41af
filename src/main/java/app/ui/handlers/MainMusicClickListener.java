/*
 * Plays a random click sound and shows a dialog offering two sources for the scheme's main music,
 * built-in system music or an imported file, each handled by its own listener.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;

public final class MainMusicClickListener implements View.OnClickListener
{
    public final NewSchemeActivity activity;

    public MainMusicClickListener(NewSchemeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.playRandomClickSound();
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getResources().getString(R.string.mainMusic));
        // System music continues in SchemeMusicChooserListener.
        alert.setPositiveButton(activity.getResources().getString(R.string.systemMusic), new SchemeMusicChooserListener(activity));
        alert.setNeutralButton(activity.getResources().getString(R.string.importMyMusic),
                new PickAudioClickListener(activity));
        // Cancelable, so the back key closes the dialog without a choice, since no negative button
        // is set.
        alert.setCancelable(true);
        alert.show();
    }
}
