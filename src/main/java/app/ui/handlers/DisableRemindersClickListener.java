/*
 * Records that the user wants no reminders by storing noReminderPlease as true, whichever dialog
 * button it is attached to.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

import app.util.Prefs;

public final class DisableRemindersClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface d, int w) {
        Prefs.putBoolean(App.prefs, "noReminderPlease", true);
    }
}
