/*
 * Dialog button listener that does nothing, so its button only closes the dialog.
 */
package com.dradator.cardiaccoherence;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) { /*no operation*/ }
}
