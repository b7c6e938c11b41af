/*
 * Confirms deletion of one reminder: it cancels the reminder's alarm, deletes its database row,
 * removes it from the activity's list and refreshes the RecyclerView. Every step uses the position
 * captured when the dialog was built, and the adapter's item at that position is read before the
 * list removal so its notifId and id are still available.
 */
package app.ui.handlers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.dradator.cardiaccoherence.MyRemindersActivity;
import com.dradator.cardiaccoherence.Receiver.AlarmReceiver2;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.model.ReminderData;

public final class DeleteReminderClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final MyRemindersActivity activity;

    public DeleteReminderClickListener(MyRemindersActivity a, int position) {
        activity = a;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        // The broadcast targets AlarmReceiver2 with the reminder's notifId as request code, so
        // each reminder maps to its own PendingIntent.
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(activity, AlarmReceiver2.class);

        PendingIntent oldPi = PendingIntent.getBroadcast(
                activity,
                activity.reminderAdapter.items.get(position).notifId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // AlarmManager.cancel matches on the intent target, the request code and the flags, so all
        // must equal those used when the alarm was set (AlarmReceiverHabit: FLAG_UPDATE_CURRENT):
        // oldPi is the one cancelled. FLAG_IMMUTABLE exists only from API 23, hence the version
        // check.
        PendingIntent pi = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? PendingIntent.getBroadcast(
                activity,
                activity.reminderAdapter.items.get(position).notifId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        )
                : PendingIntent.getBroadcast(
                activity,
                activity.reminderAdapter.items.get(position).notifId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // With no AlarmManager the alarm cancel is skipped, but the deletion below still runs.
        if (am != null) {
            am.cancel(oldPi);

        }
        // Delete from database
        ReminderData deletedItem = activity.reminderAdapter.items.get(position);
        // Example: a reminder with id 7 gives args {"7"} and deletes only the row whose id is 7;
        // when no row matches, nothing is deleted.
        SQLiteDatabase db = App.dbHelper.getWritableDatabase();
        String where = "id = ?";
        String[] args = {String.valueOf(deletedItem.id)};
        db.delete("remindersTable", where, args);
        db.close();

        // Remove from list
        activity.reminders.remove(position);

        // Update RecyclerView
        activity.reminderAdapter.notifyItemRemoved(position);
        // After notifyItemRemoved, notifyDataSetChanged makes the adapter rebind all remaining
        // rows so later items reflect their shifted positions.
        activity.reminderAdapter.notifyDataSetChanged();
    }
}
