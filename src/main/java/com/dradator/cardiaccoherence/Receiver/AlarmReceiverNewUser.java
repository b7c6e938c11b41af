/*
 * Posts the daily encouragement notification and schedules its own next run. When
 * notifActivateManual is true or unset, it builds a message from the saved name plus one of seven
 * texts picked at random. It posts that message on channel1 with id 42, opening HomeActivity, and
 * sets an exact alarm back to itself for 10:00 tomorrow. When the preference is false, nothing is
 * posted and no further alarm is set.
 */
package com.dradator.cardiaccoherence.Receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AlarmReceiverNewUser extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {



        if (App.prefs.getBoolean("notifActivateManual", true)){
            // Paramètres de la notification
            String chan = "channel1";
            int notificationId = 42;

            // Body message
            String userName=  App.prefs.getString("UserName","");


            String texte1 = context.getResources().getString(R.string.textNotification1);
            String texte2 = context.getResources().getString(R.string.textNotification2);
            String texte3 = context.getResources().getString(R.string.textNotification3);
            String texte4 = context.getResources().getString(R.string.textNotification4);
            String texte5 = context.getResources().getString(R.string.textNotification5);
            String texte6 = context.getResources().getString(R.string.textNotification6);
            String texte7 = context.getResources().getString(R.string.textNotification7);
            final String[] TXT = {texte1,texte2,texte3,texte4,texte5,texte6,texte7};

            // Random text+name message
            Random rand = new Random();
            // nextInt(7) yields 0 to 6, which covers all seven entries of TXT. Example: 4 selects
            // texte5.
            int choix = rand.nextInt((6) + 1);


            String body =  userName + TXT[choix];

            Intent notificationIntent2= new Intent(context, HomeActivity.class);
            // CLEAR_TOP reuses an existing HomeActivity in the task and removes any activities
            // above it.
            notificationIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Son de la notif
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            PendingIntent.getActivity(context, 42, notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
            final int FLAGS;
            // FLAG_IMMUTABLE is added only from API 23, where the constant exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            }
            else{
                FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context, 42, notificationIntent2, FLAGS);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // On Android 8 and later the notification shows only if a channel named channel1
            // already exists, and this receiver does not create it.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,chan)
                    .setSmallIcon(R.drawable.ic_logo)
                    .setContentTitle(App.getInstance().getResources().getString(R.string.app_name)) //title
                    .setContentIntent(contentIntent)
                    .setSound(uri)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE);

            // The fixed id 42 means each day's notification replaces the previous one if it is
            // still showing.
            notificationManager.notify(notificationId, mBuilder.build());



            /**
             * Set notification pour le prochain jours
             * */
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            Intent intent1 = new Intent(context, AlarmReceiverNewUser.class);
            intent1.putExtra("NotificationId", notificationId);
            // Request code 42 with this target matches the PendingIntent from
            // AlarmReceiverDatabase, and extras don't count when matching. This exact alarm
            // therefore replaces that repeating one.
            PendingIntent  pendingIntent1 = PendingIntent.getBroadcast(context, notificationId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 10:00 today plus one day, so the next run is always 10:00 tomorrow regardless of
            // when this one ran.
            alarm.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+ TimeUnit.DAYS.toMillis(1), pendingIntent1);

        }
    }
}
