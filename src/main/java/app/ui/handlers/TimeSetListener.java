/*
 * First step after the reminder time picker: stores the chosen hour and minute, then opens the
 * day-choice list, whose pick carries on in ReminderDaysDialogListener.
 */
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
        // The time goes both to the activity's own fields and to its reminder, so both hold the
        // same values before the day dialog opens.
        activity.hour = hour;
        activity.minute = minute;
        activity.reminder.hour = hour;
        activity.reminder.minute = minute;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.info));
        // setItems reports the tapped position, so the listener gets 0 for Monday to Friday, 1 for
        // every day and 2 for personalised.
        builder.setItems(new String[]{
                activity.getResources().getString(R.string.fromMonToFri),
                activity.getResources().getString(R.string.everyday),
                activity.getResources().getString(R.string.personalised)}, new ReminderDaysDialogListener(activity));
        builder.show();
    }
}
