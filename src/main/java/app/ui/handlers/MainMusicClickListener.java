package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;

/**
 * Offers either system music or an imported audio file as the main music.
 */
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
        alert.a.e = activity.getResources().getString(R.string.mainMusic);
        // System music continues in MusicChooserDialogListener2.
        alert.e(activity.getResources().getString(R.string.systemMusic), new MusicChooserDialogListener2(activity));
        // The importMyMusic label is set together with PickAudioClickListener, which handles that
        // choice.
        alert.a.l = activity.getResources().getString(R.string.importMyMusic);
        alert.a.m = new PickAudioClickListener(activity);
        alert.a.n = true;
        alert.f();
    }
}
