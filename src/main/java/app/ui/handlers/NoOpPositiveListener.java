package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Does nothing, because the dialog closes by itself after a button click.
 */
public final class NoOpPositiveListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
