/*
 * Settings click handler that plays a click sound and shows a thank-you dialog. It uses the
 * framework android.app.AlertDialog rather than the AndroidX dialog used by the other handlers.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.dradator.cardiaccoherence.R;

public final class SpecialThanksClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public SpecialThanksClickListener(SettingsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        host.playRandomSound();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.getActivity());
        // Because the dialog is not cancelable, it closes only through the OK button, which uses
        // NoOpOkListener.
        alertDialog.setMessage(host.requireContext().getString(R.string.specialThanks)).setTitle(host.requireContext().getString(R.string.thankYou)).setCancelable(false).setPositiveButton(host.requireContext().getString(R.string.ok),
                new NoOpOkListener());
        // A new dialog is built and shown on every click.
        alertDialog.create().show();
    }
}
