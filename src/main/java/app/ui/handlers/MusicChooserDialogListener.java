/*
 * Responds to a dialog button by opening a second dialog with a NumberPicker of music tracks for
 * the MeditationFragment. The picker's length and entries depend on the "shareAppNewTricks"
 * preference, which adds one bonus entry. A SoundNameListener receives each index as it changes,
 * and the OK and Cancel buttons go to separate listeners on the same fragment.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.ArrayList;
import java.util.List;

public final class MusicChooserDialogListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public MusicChooserDialogListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        NumberPicker picker = new NumberPicker(owner.getActivity());
        // Without the flag there are 13 entries (max 12); with it there are 14 (max 13). The max
        // and the list length must move together, since NumberPicker rejects a displayed array
        // shorter than its range.
        picker.setMaxValue(App.prefs.getBoolean("shareAppNewTricks", false) ? 13 : 12);
        picker.setMinValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new SoundNameListener(owner));
        List<String> values = new ArrayList<>();
        values.add(owner.requireContext().getString(R.string.douceurs));
        values.add(owner.requireContext().getString(R.string.beauty));
        values.add(owner.requireContext().getString(R.string.air));
        values.add(owner.requireContext().getString(R.string.vent));
        values.add(owner.requireContext().getString(R.string.divinity));
        values.add(owner.requireContext().getString(R.string.nature));
        values.add(owner.requireContext().getString(R.string.paradis));
        values.add(owner.requireContext().getString(R.string.feuille));
        values.add(owner.requireContext().getString(R.string.harp));
        values.add("Atmos");
        values.add(owner.requireContext().getString(R.string.noMusic));
        // The bonus entry is inserted before garden and underwater, so their indices shift.
        // Without the flag garden is index 11; with it, index 11 is the bonus and garden is 12.
        if (App.prefs.getBoolean("shareAppNewTricks", false)) values.add(owner.requireContext().getString(R.string.bonus1));
        values.add(owner.requireContext().getString(R.string.garden));
        values.add(owner.requireContext().getString(R.string.underwater));
        picker.setDisplayedValues(values.toArray(new String[0]));
        AlertDialog.Builder alert = new AlertDialog.Builder(owner.getActivity());
        alert.setTitle(owner.requireContext().getString(R.string.chooseMusic));
        alert.setView(picker);
        alert.setPositiveButton(owner.requireContext().getString(R.string.ok), new DefaultMusicDialogListener(owner));
        alert.setNegativeButton(owner.requireContext().getString(R.string.cancel),new RestoreMusicDialogListener(owner));
        alert.show();
    }
}
