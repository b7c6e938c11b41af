package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Closes the dialog explicitly on the click.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
