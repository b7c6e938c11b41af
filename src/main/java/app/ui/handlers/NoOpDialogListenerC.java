package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Empty click handler: pressing the button runs no code of its own.
 */
public final class NoOpDialogListenerC implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
