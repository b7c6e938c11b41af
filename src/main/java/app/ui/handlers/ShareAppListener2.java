package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.ShopActivity;

/**
 * Shares a text link to this app's store page through the system chooser.
 */
public final class ShareAppListener2 implements DialogInterface.OnClickListener
{
    public final ShopActivity activity;

    public ShareAppListener2(ShopActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String appPackageName = activity.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The link is built from the running package name, so it follows the application id.
        String shareText = activity.getResources().getString(R.string.app_nameShare) + " : https://play.google.com/store/apps/details?id=" + appPackageName;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.shareVIA)));
        // Set as soon as the chooser is launched, whether or not the user finishes sharing.
        activity.reserved = true;
    }
}
