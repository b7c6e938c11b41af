/*
 * Handles cancelling the settings edit dialog: it keeps the soft keyboard hidden on the host
 * activity's window and shows a long toast with the cancel text. Nothing is saved.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class CancelSettingsClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public CancelSettingsClickListener(SettingsFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        App.showLongToast(fragment.requireContext().getString(R.string.cancel));
    }
}
