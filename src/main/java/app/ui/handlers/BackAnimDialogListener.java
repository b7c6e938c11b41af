/*
 * Dialog button handler that reloads the meditation fragment's background animation from the saved
 * "backAnim" preference, using "back1" when no value is stored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class BackAnimDialogListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public BackAnimDialogListener(MeditationFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.loadBackAnimation(App.prefs.getString("backAnim", "back1"));
    }
}
