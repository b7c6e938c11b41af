/*
 * On confirm, it commits UserGoals as false synchronously, so the value is stored before
 * System.exit ends the process.
 */
package com.dradator.cardiaccoherence.FirstLaunch;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        App.prefs.edit().putBoolean("UserGoals", false).commit();
        System.exit(0);
    }
}
