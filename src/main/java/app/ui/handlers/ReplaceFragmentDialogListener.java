/*
 * Dialog button handler that stops the meditation session and, when the meditation was opened from
 * a scheme, replaces the screen with the schemes list.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.R;

public final class ReplaceFragmentDialogListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public ReplaceFragmentDialogListener(MeditationFragment frag) {
        fragment = frag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Runs before any navigation, so the session stops even when fromScheme is false.
        fragment.stopSession(true);
        if (fragment.fromScheme) {
            // getActivity must return the host here, so the fragment has to be attached when the
            // button is pressed.
            final androidx.fragment.app.FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
            final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new SchemesFragment(), "UProfileFragment");
            // add the transaction to the back stack without a name
            fragmentTransaction.addToBackStack(null);
            // Because the transaction is on the back stack, Back returns to the meditation screen.
            fragmentTransaction.commit();
        }
    }
}
