/*
 * Negative-button handler for the profile shop dialog; the click itself does nothing.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class ProfileCancelListener implements DialogInterface.OnClickListener {
    public ProfileCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
