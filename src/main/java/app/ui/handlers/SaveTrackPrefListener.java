/*
 * Saves the chosen transition for one breathing phase: primary stores inspireTransition under
 * trans1, otherwise expireTransition is stored under trans2. commit is synchronous, so the value
 * is stored before loadTransitions runs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class SaveTrackPrefListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;
    public final boolean primary;

    public SaveTrackPrefListener(MeditationFragment f, boolean primary) {
        fragment = f;
        this.primary = primary;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (primary) {
            App.prefs.edit().putInt("trans1", fragment.inspireTransition).commit();
        } else {
            App.prefs.edit().putInt("trans2", fragment.expireTransition).commit();
        }
        fragment.loadTransitions();
    }
}
