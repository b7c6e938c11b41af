/*
 * Opens the system document picker filtered to audio files from the new-scheme activity. The
 * chosen file comes back to that activity's onActivityResult tagged with request code 42.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class PickAudioClickListener implements DialogInterface.OnClickListener {
    public final NewSchemeActivity activity;

    public PickAudioClickListener(NewSchemeActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, 42);
    }
}
