/*
 * Opens a chooser for a message/rfc822 ACTION_SEND addressed to the contact address, started from
 * ProfileFragment, whichever dialog button was pressed.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class MailChooserListener implements DialogInterface.OnClickListener {

    private final ProfileFragment owner;

    public MailChooserListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(Intent.ACTION_SEND);
        String[] recipients = {"contact@mail.example"};
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, recipients);
        try {
            // If no installed app can take the intent, ActivityNotFoundException is caught and a
            // long mailError toast is shown instead of letting the click fail.
            owner.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            App.showLongToast(owner.getActivity().getString(R.string.mailError));
        }
    }
}
