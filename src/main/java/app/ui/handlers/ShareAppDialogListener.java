/*
 * Dialog button handler that opens the system share chooser with a text message holding the app's
 * store link, built from its own package name. It then sets two share preferences.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.util.Prefs;

public final class ShareAppDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public ShareAppDialogListener(HomeActivity home) {
        this.activity = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String appPackageName = activity.getPackageName();
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.setType("text/plain");
        // The link is built from getPackageName, so it always matches the installed application
        // id.
        String shareBody = activity.getResources().getString(R.string.app_nameShare) + " : https://play.google.com/store/apps/details?id=" + appPackageName;
        intent1.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        intent1.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser makes the share picker appear every time. The preferences below are set
        // right after it opens, whether or not the user finishes sharing.
        activity.startActivity(Intent.createChooser(intent1, activity.getResources().getString(R.string.shareVIA)));
        // "shareAppNewTricks" adds the bonus1 entry to the music picker in
        // SchemeMusicChooserListener.
        Prefs.putBoolean(App.prefs, "shareAppNewTricks", true);
        // Also sets the advice flag, the same key ShareAdviceDialogListener sets.
        Prefs.putBoolean(App.prefs, "shareAppNewTricksAdvice", true);
    }
}
