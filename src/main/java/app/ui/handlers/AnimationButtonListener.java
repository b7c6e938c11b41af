/*
 * One listener class serving two screens, chosen by `kind`. Kind 0 builds an AlertDialog around a
 * NumberPicker of background animations, and any other kind plays a sound and calls openInstagram
 * on a ProfileFragment. `target` is cast on every click, so a kind that does not match its target
 * throws ClassCastException.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;

/**
 * Kind 0 expects a MeditationFragment and opens the background animation picker; any other kind
 * expects a ProfileFragment and opens Instagram.
 */
public final class AnimationButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AnimationButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MeditationFragment f = (MeditationFragment) target;
                NumberPicker picker = new NumberPicker(f.getActivity());
                // Indices 0 to 10, in the order BackgroundPickerValueListener loads them.
                picker.setMaxValue(10);
                picker.setMinValue(0);
                picker.setWrapSelectorWheel(false);
                picker.setOnValueChangedListener(new BackgroundPickerValueListener(f));
                // Eleven labels, one for each index from 0 to 10. NumberPicker needs at least max
                // - min + 1 displayed values, so adding an index means adding a label too.
                picker.setDisplayedValues(new String[]{
                        f.getString(R.string.back1), f.getString(R.string.newBackTheme),
                        f.getString(R.string.back2), f.getString(R.string.back3),
                        f.getString(R.string.back4), f.getString(R.string.back5),
                        f.getString(R.string.back6), "Wow", "V2",
                        f.getString(R.string.kids), f.getString(R.string.christmas)});
                AlertDialog.Builder alert = new AlertDialog.Builder(f.getActivity());
                alert.setTitle(f.getString(R.string.backAnim));
                alert.setView(picker);
                // OK goes to SaveBackAnimListener, which receives the fragment, not the picker
                // value. The value travels through BackgroundPickerValueListener on each scroll.
                alert.setPositiveButton(f.getString(R.string.ok), new SaveBackAnimListener(f));
                // Cancel goes to a separate listener, so choices previewed while scrolling can be
                // undone.
                alert.setNegativeButton(f.getString(R.string.cancel), new BackAnimDialogListener(f));
                alert.show();
                break;
            }
            default: {
                // Sound first, then the profile link, on every click.
                ProfileFragment f = (ProfileFragment) target;
                f.playRandomSound();
                f.openInstagram();
                break;
            }
        }
    }
}
