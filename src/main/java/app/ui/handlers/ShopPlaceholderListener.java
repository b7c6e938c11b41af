package app.ui.handlers;

import android.content.DialogInterface;

// Dialog button that does nothing
public final class ShopPlaceholderListener implements DialogInterface.OnClickListener
{
    /**
     * An empty body still lets the dialog close on the click.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
