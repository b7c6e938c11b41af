/*
 * Dialog button handler that plays the saved "defaultMusic" preference in the meditation fragment,
 * or the localized paradis track when no default has been saved.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class RestoreMusicDialogListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public RestoreMusicDialogListener(MeditationFragment meditation) {
        fragment = meditation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.playMusic(App.prefs.getString("defaultMusic", fragment.requireContext().getString(R.string.paradis)));
    }
}
