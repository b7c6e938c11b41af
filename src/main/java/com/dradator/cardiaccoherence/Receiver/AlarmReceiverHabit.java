/*
 * Schedules the next alarm for every stored reminder and keeps itself running daily. For each
 * ReminderData it sets an exact alarm to AlarmReceiver2 carrying the reminder id and notifId. It
 * also sets an exact alarm back to this receiver for 10:00 the next day. An empty list returns
 * before scheduling anything, including this receiver's own next run.
 */
package com.dradator.cardiaccoherence.Receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.model.ReminderData;

public class AlarmReceiverHabit extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Get all notification from db:
        ArrayList<ReminderData> allReminders = new ArrayList<>();
        allReminders = App.dbHelper.getAllReminders();

        if (allReminders.isEmpty()){return;}

        for(ReminderData reminder : allReminders){
            int notifID = reminder.notifId;

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, reminder.hour);
            calendar.set(Calendar.MINUTE, reminder.minute);
            calendar.set(Calendar.SECOND, 0);
            // Moves a time that has already passed to tomorrow. Example: at 14:30, a reminder for
            // 08:15 fires tomorrow at 08:15, while one for 18:00 fires today.
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(Calendar.DATE, 1);
            }


            Intent notificationIntent = new Intent(context, AlarmReceiver2.class);
            notificationIntent.putExtra("reminderId",reminder.id);
            notificationIntent.putExtra("NotificationId", notifID);
            // notifID as the request code gives each reminder its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes its extras, and setting the alarm again replaces that
            // reminder's earlier alarm.
            PendingIntent  pendingIntent1 = PendingIntent.getBroadcast(context, notifID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notifID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


            final int FLAGS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }
            else{
                FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context, notifID, notificationIntent, FLAGS);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            alarm.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()  , pendingIntent1);


            // Set calendar pour le prochain jour :
            Calendar calNext = Calendar.getInstance();
            calNext.set(Calendar.HOUR_OF_DAY, 10);
            calNext.set(Calendar.MINUTE, 0);
            calNext.set(Calendar.SECOND, 0);
            Intent intent1 = new Intent(context, AlarmReceiverHabit.class);
            intent1.putExtra("NotificationId", notifID);
            // This uses the same request code as pendingIntent1 but a different target class, so
            // the two PendingIntents stay distinct and there is one self-alarm per notifID.
            PendingIntent  pendingIntent2 = PendingIntent.getBroadcast(context, notifID, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmNext = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 10:00 today plus one day, which is 10:00 tomorrow whatever the current time.
            alarmNext.setExact(AlarmManager.RTC_WAKEUP, calNext.getTimeInMillis()  + TimeUnit.DAYS.toMillis(1), pendingIntent2);



        }


    }
}
