/*
 * Dialog button handler that permanently sets noAskForShop, which makes HomeActivity skip its
 * trial-ended shop prompt afterwards.
 */
package com.dradator.cardiaccoherence;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

import app.util.Prefs;

public final class NoShopAskListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialog, int id) {
        Prefs.putBoolean(App.prefs, "noAskForShop", true);
    }
}
