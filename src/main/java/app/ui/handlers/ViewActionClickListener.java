/*
 * Shows a confirmation dialog whose content depends on kind and whose buttons hand off to other
 * listeners. Kind 0 expects a MeditationFragment and asks whether to quit the calm-breathing
 * session, with Yes going to ReplaceFragmentDialogListener. Any other kind expects a
 * ProfileFragment, plays a random sound and asks what the user wants to do, with yes going to
 * MailChooserListener and no to SadFaceDialogListener.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.R;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    public ViewActionClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // A host whose type does not match its kind throws ClassCastException on this cast
                // or the profile cast below.
                MeditationFragment f = (MeditationFragment) host;
                AlertDialog.Builder b = new AlertDialog.Builder(f.getActivity());
                b.setMessage(f.requireContext().getString(R.string.QuitCalmBreath));
                b.setTitle(f.requireContext().getString(R.string.Info));
                b.setPositiveButton(f.requireContext().getString(R.string.Yes), new ReplaceFragmentDialogListener(f));
                // No uses NoOpNegativeListener, whose body is empty, so declining only closes the
                // dialog.
                b.setNegativeButton(f.requireContext().getString(R.string.No), new NoOpNegativeListener());
                b.show();
                break;
            }
            default: {
                ProfileFragment f = (ProfileFragment) host;

                f.playRandomSound();

                AlertDialog.Builder b = new AlertDialog.Builder(f.getActivity());
                b.setMessage(f.requireContext().getString(R.string.whatYouWantDo));
                b.setTitle(f.requireContext().getString(R.string.info));
                b.setPositiveButton(f.requireContext().getString(R.string.yes), new MailChooserListener(f));
                b.setNegativeButton(f.requireContext().getString(R.string.no), new SadFaceDialogListener());
                b.create().show();
                break;
            }
        }
    }
}
