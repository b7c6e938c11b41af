/*
 * Click listener that forwards to MeditationFragment.showUpgradeDialog and ignores the clicked
 * view.
 */
package app.ui.handlers;

import android.view.View;

/** The in-session action button: offers the full version (MeditationFragment.showUpgradeDialog). */
public final class ActionButtonListener implements View.OnClickListener {
    public final MeditationFragment fragment;

    public ActionButtonListener(MeditationFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.showUpgradeDialog();
    }
}
