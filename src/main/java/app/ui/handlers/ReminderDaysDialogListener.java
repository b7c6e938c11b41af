package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;

import app.model.ReminderData;

/**
 * Handles the reminder-days choice. 0 sets weekdays and 1 sets every day; both also set
 * timeChosen. 2 opens a custom picker, and any other value does nothing.
 */
public final class ReminderDaysDialogListener implements DialogInterface.OnClickListener {

    private final NewReminderActivity reminderScreen;

    public ReminderDaysDialogListener(NewReminderActivity activity) {
        this.reminderScreen = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                NewReminderActivity reminder = reminderScreen;
                // days is a comma-separated list of three-letter day names with no spaces; showDays
                // is the localized text shown for it.
                String fromMonToFri = "Mon,Tue,Wed,Thu,Fri";
                ReminderData receiver = reminder.reminder;
                receiver.days = fromMonToFri;
                receiver.showDays = reminder.getResources().getString(R.string.fromMonToFri);
                reminderScreen.timeChosen = true;
                break;
            }
            case 1: {
                NewReminderActivity reminder = reminderScreen;
                String everydayDays = "Mon,Tue,Wed,Thu,Fri,Sat,Sun";
                ReminderData receiver = reminder.reminder;
                receiver.days = everydayDays;
                receiver.showDays = reminder.getResources().getString(R.string.everyday);
                reminderScreen.timeChosen = true;
                break;
            }
            case 2: {
                // Custom choice: timeChosen is not set here. It is left to ReminderDaysListener
                // when OK is pressed; Cancel goes to ShowCancelMessageListener.
                NewReminderActivity screen = reminderScreen;
                screen.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                LinearLayout parent = new LinearLayout(screen);
                parent.setOrientation(LinearLayout.VERTICAL);
                // Seven boxes, Monday to Sunday. ReminderDaysListener receives them in this same
                // order, so the labels, addView calls and constructor arguments must stay aligned.
                CheckBox checkBox1 = new CheckBox(screen);
                CheckBox checkBox2 = new CheckBox(screen);
                CheckBox checkBox3 = new CheckBox(screen);
                CheckBox checkBox4 = new CheckBox(screen);
                CheckBox checkBox5 = new CheckBox(screen);
                CheckBox checkBox6 = new CheckBox(screen);
                CheckBox checkBox7 = new CheckBox(screen);
                checkBox1.setText(screen.getResources().getString(R.string.monday));
                checkBox2.setText(screen.getResources().getString(R.string.tuesday));
                checkBox3.setText(screen.getResources().getString(R.string.wednesday));
                checkBox4.setText(screen.getResources().getString(R.string.thursday));
                checkBox5.setText(screen.getResources().getString(R.string.friday));
                checkBox6.setText(screen.getResources().getString(R.string.saturday));
                checkBox7.setText(screen.getResources().getString(R.string.sunday));
                builder.setMessage(screen.getResources().getString(R.string.whenWakeUp));
                builder.setTitle(screen.getResources().getString(R.string.info));
                parent.addView(checkBox1);
                parent.addView(checkBox2);
                parent.addView(checkBox3);
                parent.addView(checkBox4);
                parent.addView(checkBox5);
                parent.addView(checkBox6);
                parent.addView(checkBox7);
                builder.setView(parent);
                builder.setPositiveButton(R.string.ok, new ReminderDaysListener(screen, checkBox1, checkBox2,
                        checkBox3, checkBox4, checkBox5, checkBox6, checkBox7));
                builder.setNegativeButton(screen.getResources().getString(R.string.cancel),
                        new ShowCancelMessageListener(screen));
                builder.show();
                break;
            }
        }
    }
}
