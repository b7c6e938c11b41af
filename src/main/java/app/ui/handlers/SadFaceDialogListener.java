/*
 * Shows a short ":(" toast for any button of the dialog it is attached to, and does nothing else.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class SadFaceDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        App.showShortToast(":(");
    }
}
