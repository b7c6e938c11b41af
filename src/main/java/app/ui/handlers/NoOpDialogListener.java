package app.ui.handlers;

import android.content.DialogInterface;

// Generic dialog click no-op
public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
    /**
     * Shared no-op so dialogs can have a button that only closes them.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // intentionally empty
    }
}
