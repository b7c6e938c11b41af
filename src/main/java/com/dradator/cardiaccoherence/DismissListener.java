/*
 * Dialog button handler with an empty body, so clicking it only triggers the dialog's default
 * dismissal.
 */
package com.dradator.cardiaccoherence;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialog, int id) {
    }
}
