/*
 * Click handler whose mode decides what the target is. Mode 0 vibrates, plays a click sound and
 * opens the new-scheme activity's sound picker with true. Any other mode shows a description
 * dialog on the affirmations activity.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;

import base.BaseActivity;

public final class PositiveAffirmationClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    public PositiveAffirmationClickListener(BaseActivity schemeRef, int type) {
        this.mode = type;
        this.target = schemeRef;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 needs a NewSchemeActivity target, and any other mode a
                // PositiveAffirmationsActivity; a mismatched type throws ClassCastException at the
                // cast.
                NewSchemeActivity scheme = (NewSchemeActivity) target;
                scheme.vibrate();
                scheme.playRandomClickSound();
                scheme.showSoundPicker(true);
                return;
            default:
                PositiveAffirmationsActivity activity = (PositiveAffirmationsActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // dialog message, not cancelable
                builder.setMessage(activity.getResources().getString(R.string.posAffiDescription));
                builder.setCancelable(false);
                // Since cancelling is disabled, the OK button is the only way to close this
                // dialog.
                builder.setPositiveButton(activity.getResources().getString(R.string.ok), new NoOpOkListener());
                builder.create().show();
                return;
        }
    }
}
