/*
 * Opens the same audio document picker from the meditation fragment, so the result, tagged with
 * request code 42, is delivered to the fragment's onActivityResult.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

public final class PickAudioFragmentListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public PickAudioFragmentListener(MeditationFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("audio/*");
        fragment.startActivityForResult(intent, 42);
    }
}
