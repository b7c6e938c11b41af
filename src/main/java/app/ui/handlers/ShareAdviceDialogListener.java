/*
 * Dialog button handler that sets the "shareAppNewTricksAdvice" preference to true, whichever
 * button it is attached to.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

import app.util.Prefs;

public final class ShareAdviceDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Prefs.putBoolean(App.prefs, "shareAppNewTricksAdvice", true);
    }
}
