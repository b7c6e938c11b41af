package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.R;

/**
 * Kind 0 expects a MeditationFragment host and asks about quitting; any other kind expects a
 * ProfileFragment. A host of the wrong type throws ClassCastException.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    public ViewActionClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MeditationFragment f = (MeditationFragment) host;
                AlertDialog.Builder b = new AlertDialog.Builder(f.g());
                String m = f.l().getString(R.string.QuitCalmBreath);
                b.a.g = m;
                String t = f.l().getString(R.string.Info);
                b.a.e = t;
                b.e(f.l().getString(R.string.Yes), new ConfirmQuitListener(f));
                b.c(f.l().getString(R.string.No), new CancelQuitListener());
                b.f();
                break;
            }
            default: {
                ProfileFragment f = (ProfileFragment) host;

                // The sound plays before the dialog is built.
                f.playRandomSound();

                AlertDialog.Builder b = new AlertDialog.Builder(f.g());
                String m = f.l().getString(R.string.whatYouWantDo);
                b.a.g = m;
                String t = f.l().getString(R.string.info);
                b.a.e = t;
                b.e(f.l().getString(R.string.yes), new ConfirmActionListener(f));
                b.c(f.l().getString(R.string.no), new CancelActionListener());
                // Both branches show the dialog; this one builds it explicitly before showing it.
                b.a().show();
                break;
            }
        }
    }
}
