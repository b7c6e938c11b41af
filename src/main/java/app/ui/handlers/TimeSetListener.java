package app.ui.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;

/**
 * Keeps the picked reminder time, then asks on which days it repeats. timeChosen is set by the
 * day choice (ReminderDaysDialogListener, ReminderDaysListener).
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NewReminderActivity activity;

    public TimeSetListener(NewReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        NewReminderActivity a = activity;
        a.hour = hour;
        a.minute = minute;
        a.reminder.hour = hour;
        a.reminder.minute = minute;
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setTitle(a.getResources().getString(R.string.info));
        builder.setItems(new String[]{
                a.getResources().getString(R.string.fromMonToFri),
                a.getResources().getString(R.string.everyday),
                a.getResources().getString(R.string.personalised)}, new ReminderDaysDialogListener(a));
        builder.show();
    }
}
