/*
 * Dialog button handler that closes the home activity by calling finish, whichever button index it
 * is attached to.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.HomeActivity;

public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public FinishActivityDialogListener(HomeActivity home) {
        this.activity = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
