package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;

/** Asks which sound to change during a session: the music, the inspire cue or the expire cue. */
public final class SoundsButtonListener implements View.OnClickListener {
    public final MeditationFragment fragment;

    public SoundsButtonListener(MeditationFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        MeditationFragment f = fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(f.getActivity());
        builder.setTitle(f.getString(R.string.info));
        builder.setPositiveButton(f.getString(R.string.mainMusic), new UpdateMusicClickListener(f));
        builder.setNegativeButton(f.getString(R.string.inspireSound), new InspireSoundPickerListener(f));
        builder.setNeutralButton(f.getString(R.string.expireSound), new ExpireSoundPickerListener(f));
        builder.show();
    }
}
