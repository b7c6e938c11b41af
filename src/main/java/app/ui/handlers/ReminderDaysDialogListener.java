/*
 * Handles the choice made in NewReminderActivity's days dialog by writing into the screen's
 * reminder. Choice 0 stores the weekday list and choice 1 the every-day list, each with a
 * localized showDays label, and both set timeChosen. Choice 2 opens a second dialog of seven day
 * check boxes. Its OK button goes to ReminderDaysListener and its cancel button to
 * ShowCancelMessageListener.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;


public final class ReminderDaysDialogListener implements DialogInterface.OnClickListener {

    private final NewReminderActivity reminderScreen;

    public ReminderDaysDialogListener(NewReminderActivity activity) {
        this.reminderScreen = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any which value other than 0, 1 or 2 falls through the switch and changes nothing.
        switch (which) {
            case 0: {
                // days is a comma-separated list of three-letter day names with no spaces; showDays
                // is the localized text shown for it.
                String fromMonToFri = "Mon,Tue,Wed,Thu,Fri";
                reminderScreen.reminder.days = fromMonToFri;
                reminderScreen.reminder.showDays = reminderScreen.getResources().getString(R.string.fromMonToFri);
                // timeChosen is set only by the two fixed choices; choice 2 does not set it here.
                reminderScreen.timeChosen = true;
                break;
            }
            case 1: {
                // Same format as the weekday list: all seven day names, Monday first.
                String everydayDays = "Mon,Tue,Wed,Thu,Fri,Sat,Sun";
                reminderScreen.reminder.days = everydayDays;
                reminderScreen.reminder.showDays = reminderScreen.getResources().getString(R.string.everyday);
                reminderScreen.timeChosen = true;
                break;
            }
            // The custom choice builds its layout in code: seven new CheckBoxes labelled Monday
            // through Sunday, stacked in a vertical LinearLayout that becomes the dialog's view.
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(reminderScreen);
                LinearLayout parent = new LinearLayout(reminderScreen);
                parent.setOrientation(LinearLayout.VERTICAL);
                CheckBox checkBox1 = new CheckBox(reminderScreen);
                CheckBox checkBox2 = new CheckBox(reminderScreen);
                CheckBox checkBox3 = new CheckBox(reminderScreen);
                CheckBox checkBox4 = new CheckBox(reminderScreen);
                CheckBox checkBox5 = new CheckBox(reminderScreen);
                CheckBox checkBox6 = new CheckBox(reminderScreen);
                CheckBox checkBox7 = new CheckBox(reminderScreen);
                checkBox1.setText(reminderScreen.getResources().getString(R.string.monday));
                checkBox2.setText(reminderScreen.getResources().getString(R.string.tuesday));
                checkBox3.setText(reminderScreen.getResources().getString(R.string.wednesday));
                checkBox4.setText(reminderScreen.getResources().getString(R.string.thursday));
                checkBox5.setText(reminderScreen.getResources().getString(R.string.friday));
                checkBox6.setText(reminderScreen.getResources().getString(R.string.saturday));
                checkBox7.setText(reminderScreen.getResources().getString(R.string.sunday));
                builder.setMessage(reminderScreen.getResources().getString(R.string.whenWakeUp));
                builder.setTitle(reminderScreen.getResources().getString(R.string.info));
                parent.addView(checkBox1);
                parent.addView(checkBox2);
                parent.addView(checkBox3);
                parent.addView(checkBox4);
                parent.addView(checkBox5);
                parent.addView(checkBox6);
                parent.addView(checkBox7);
                builder.setView(parent);
                // The box objects themselves go to ReminderDaysListener in Monday-to-Sunday order,
                // so the OK handler sees their state when the button is pressed, not when the
                // dialog was built. The boxes are created fresh each time, so no ticks carry over
                // from an earlier dialog.
                builder.setPositiveButton(R.string.ok, new ReminderDaysListener(reminderScreen, checkBox1, checkBox2,
                        checkBox3, checkBox4, checkBox5, checkBox6, checkBox7));
                // Cancel only runs ShowCancelMessageListener; the reminder keeps whatever days it
                // had before.
                builder.setNegativeButton(reminderScreen.getResources().getString(R.string.cancel),
                        new ShowCancelMessageListener(reminderScreen));
                builder.show();
                break;
            }
        }
    }
}
