/*
 * Opens a three-button dialog. Each button hands the same fragment to its own listener, so picking
 * the music, the inspire cue or the expire cue carries on in that listener.
 */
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
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(fragment.getString(R.string.info));
        // The positive, negative and neutral slots only set where each button sits; none of them
        // means yes or no here.
        builder.setPositiveButton(fragment.getString(R.string.mainMusic), new UpdateMusicClickListener(fragment));
        builder.setNegativeButton(fragment.getString(R.string.inspireSound), new InspireSoundPickerListener(fragment));
        builder.setNeutralButton(fragment.getString(R.string.expireSound), new ExpireSoundPickerListener(fragment));
        builder.show();
    }
}
