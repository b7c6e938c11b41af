/*
 * Plays a random sound first, then branches on the limitedVersion preference.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.dradator.cardiaccoherence.TrophyActivity;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.ui.handlers.ProfileFragment;

/** Kind 1: from the Profile, opens the trophies, or the shop dialog in the limited version. */
public final class TrophyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrophyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // target must be a ProfileFragment; kind is never consulted.
        ProfileFragment f = (ProfileFragment) target;
        f.playRandomSound();
        // A missing preference counts as false, so without the key the trophy screen opens; the
        // intent is built from the fragment's activity.
        if (App.prefs.getBoolean("limitedVersion", false)) {
            f.showShopDialog();
        } else {
            f.startActivity(new Intent(f.getActivity(), TrophyActivity.class));
        }
    }
}
