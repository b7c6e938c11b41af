/*
 * Dialog button that refreshes the fragment's transition sounds by calling loadTransitions.
 */
package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Button handler that calls loadTransitions on the given MeditationFragment; the dialog and the
 * button index are ignored.
 */
public final class ReloadTransitionsListener implements DialogInterface.OnClickListener {
    public final MeditationFragment fragment;

    public ReloadTransitionsListener(MeditationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.loadTransitions();
    }
}
