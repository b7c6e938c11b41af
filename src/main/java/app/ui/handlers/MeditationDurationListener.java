/*
 * Receives the time picked for the meditation length, stores it as total minutes in preferences
 * and relabels the settings button.
 */
package app.ui.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class MeditationDurationListener implements TimePickerDialog.OnTimeSetListener {
    public final SettingsFragment fragment;

    public MeditationDurationListener(SettingsFragment f) {
        fragment = f;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Hours and minutes become minutes: picking 1:15 gives 75.
        fragment.meditationLength = hour * 60 + minute;
        // commit writes synchronously, so the value is stored before the button text changes.
        App.prefs.edit().putInt("lengthMeditation", fragment.meditationLength).commit();
        fragment.changeSeanceTimeButton.setText(fragment.requireContext().getString(R.string.deleteSeanceDuration));
    }
}
