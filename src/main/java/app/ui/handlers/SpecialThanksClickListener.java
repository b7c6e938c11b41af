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
        // The sound plays before the dialog is built.
        host.playRandomSound();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.g());
        // Because the dialog is not cancelable, it closes only through the OK button, which uses
        // SpecialThanksOkListener.
        alertDialog.setMessage(host.l().getString(R.string.specialThanks)).setTitle(host.l().getString(R.string.thankYou)).setCancelable(false).setPositiveButton(host.l().getString(R.string.ok),
                new SpecialThanksOkListener());
        alertDialog.create().show();
    }
}
