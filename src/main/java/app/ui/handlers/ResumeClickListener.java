/*
 * Sets isRedo on the MeditationFragment, hides its playButton and shows the other controls, then
 * calls startSession, so startSession runs with isRedo already true.
 */
package app.ui.handlers;

import android.view.View;

public final class ResumeClickListener implements View.OnClickListener {

    private final MeditationFragment owner;

    public ResumeClickListener(MeditationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.isRedo = true;
        owner.playButton.setVisibility(View.INVISIBLE);
        owner.setControlsVisibility(View.VISIBLE);
        owner.startSession();
    }
}
