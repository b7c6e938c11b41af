package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class DefaultMusicDialogListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public DefaultMusicDialogListener(MeditationFragment meditation) {
        this.fragment = meditation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Playback, when a player exists, stops only outside redo mode; in both cases the current
        // track is saved as the default.
        if (!fragment.isRedo && fragment.musicPlayer != null) {
            fragment.musicPlayer.stop();
        }
        // commit() writes the preference synchronously before returning.
        App.prefs.edit().putString("defaultMusic", fragment.currentMusic).commit();
    }

}
