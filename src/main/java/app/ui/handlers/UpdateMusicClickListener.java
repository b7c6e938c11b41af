/*
 * Opens a follow-up askUpdate dialog on MeditationFragment, whatever button of the first dialog
 * was pressed. The positive mainMusic button goes to MusicChooserDialogListener, and importMyMusic
 * goes to PickAudioFragmentListener.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;

public final class UpdateMusicClickListener implements DialogInterface.OnClickListener {

    private final MeditationFragment owner;

    public UpdateMusicClickListener(MeditationFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                owner.getContext());
        builder.setMessage(owner.getActivity().getString(R.string.askUpdate));
        // Being cancelable, the dialog can be closed with the back button without calling either
        // listener.
        builder.setCancelable(true);
        builder.setPositiveButton(owner.getActivity().getString(R.string.mainMusic),
                new MusicChooserDialogListener(owner));
        String importMyMusic = owner.getActivity().getString(R.string.importMyMusic);
        PickAudioFragmentListener pickAudioListener = new PickAudioFragmentListener(owner);
        // The second choice is the dialog's neutral button.
        builder.setNeutralButton(importMyMusic, pickAudioListener);
        builder.create().show();
    }
}
