/*
 * A negative-button handler that does nothing, so the dialog simply closes.
 */
package com.dradator.cardiaccoherence.FirstLaunch;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
