/*
 * Opens the music chooser for a new scheme. It starts the first track, then shows a NumberPicker
 * dialog whose labels depend on the "shareAppNewTricks" preference. MusicPickerValueListener plays
 * the track under each scrolled position, and OK or Cancel stop the music through their own
 * listeners.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.ArrayList;

/**
 * Dialog-button listener. Each click builds a new picker and a new dialog.
 */
public final class SchemeMusicChooserListener implements DialogInterface.OnClickListener {
    public final NewSchemeActivity activity;

    public SchemeMusicChooserListener(NewSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Starts the first entry so the audio matches the picker's initial position 0.
        activity.playMusic(activity.getResources().getString(R.string.douceurs));
        final NumberPicker numberPicker = new NumberPicker(activity);
        // Maximum is 13 only when "shareAppNewTricks" is set, matching the optional bonus label
        // below. setDisplayedValues needs at least max - min + 1 labels.
        numberPicker.setMaxValue(App.prefs.getBoolean("shareAppNewTricks", false) ? 13 : 12);
        numberPicker.setMinValue(0);
        // Without wrapping, scrolling stops at the first and last entries.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new MusicPickerValueListener(activity));
        final ArrayList<String> al = new ArrayList<>();

        al.add(activity.getResources().getString(R.string.douceurs));
        al.add(activity.getResources().getString(R.string.beauty));
        al.add(activity.getResources().getString(R.string.air));
        al.add(activity.getResources().getString(R.string.vent));
        al.add(activity.getResources().getString(R.string.divinity));
        al.add(activity.getResources().getString(R.string.nature));
        al.add(activity.getResources().getString(R.string.paradis));
        al.add(activity.getResources().getString(R.string.feuille));
        al.add(activity.getResources().getString(R.string.harp));
        al.add("Atmos");
        al.add(activity.getResources().getString(R.string.noMusic));
        al.add(activity.getResources().getString(R.string.underwater));
        al.add(activity.getResources().getString(R.string.garden));

        // The bonus is appended last, so the positions of the other tracks do not depend on the
        // preference.
        if (App.prefs.getBoolean("shareAppNewTricks", false)) {
            al.add(activity.getResources().getString(R.string.bonus1));
        }

        // This list sets which label each position shows. The track played comes from
        // MusicPickerValueListener's own switch.
        numberPicker.setDisplayedValues(al.toArray(new String[0]));
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // dialog title and content view
        builder.setTitle(activity.getResources().getString(R.string.chooseMusic));
        builder.setView(numberPicker);
        // OK uses StopMusicClickListener; Cancel uses StopMusicResetClickListener.
        final DialogInterface.OnClickListener dialogClickListener = new StopMusicClickListener(activity);
        builder.setPositiveButton(activity.getResources().getString(R.string.ok), dialogClickListener);
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), new StopMusicResetClickListener(activity));
        builder.show();

    }
}
