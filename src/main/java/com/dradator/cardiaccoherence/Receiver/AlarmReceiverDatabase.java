/*
 * Sets up the daily new-user reminder. When its broadcast arrives, it schedules an inexact
 * repeating alarm, anchored at 10:00 today, that broadcasts to AlarmReceiverNewUser about once a
 * day.
 */
package com.dradator.cardiaccoherence.Receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class AlarmReceiverDatabase extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Daily new user notification, starting at 10:00
        Calendar calendar = Calendar.getInstance();
        // If 10:00 today has already passed, AlarmManager fires the first alarm soon after, then
        // roughly once a day.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);


        Intent notificationIntent = new Intent(context, AlarmReceiverNewUser.class);
        // Request code 42 with this target matches the PendingIntent that AlarmReceiverNewUser
        // reschedules, so its exact alarm later replaces this repeating one.
        PendingIntent PendingIntent1 = PendingIntent.getBroadcast(context, 42, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 42, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        final int FLAGS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        else{
            FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(context, 42, notificationIntent, FLAGS);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent1);
    }
}
