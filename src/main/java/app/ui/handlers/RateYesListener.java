/*
 * Dialog button that opens the app's store page, built from the running package's name. It tries
 * the store app's market scheme first and falls back to the store's web page.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dradator.cardiaccoherence.HomeActivity;

/**
 * Opens the app's store page to rate it: the store app when there is one, otherwise the web page.
 */
public final class RateYesListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public RateYesListener(HomeActivity home) {
        this.activity = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String appPackageName = activity.getPackageName();
        try {
            // Throws ActivityNotFoundException when no installed app handles market links.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            // Same page through a browser, using the same package name.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
