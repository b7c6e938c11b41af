/*
 * Dismiss listener with an empty body; dismissing the dialog triggers no further work.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
