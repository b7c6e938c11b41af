/*
 * Cancel listener with an empty body, for dialogs that need no action when cancelled.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
