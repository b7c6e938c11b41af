/*
 * Shows the notification for one stored reminder when its alarm fires. The intent carries
 * NotificationId and reminderId, and the matching row is read from remindersTable. Nothing is
 * shown if NotificationId is missing, or if today's English short day name is not found in the
 * row's jours text. On Android 8 and later it first creates or updates a high-importance channel
 * whose id is the row's notifId. It then posts a notification under NotificationId that opens
 * HomeActivity.
 */
package com.dradator.cardiaccoherence.Receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver2 extends BroadcastReceiver {


    /**
     * Filled from the queried row, then read while building the notification.
     */
    String name;
    String DESCRR;
    String days;
    String realDays;
    int hour;
    int minute;
    int emptyZoneInt;
    int NOTIFY_ID;
    // Notification id stored with the reminder, used as channel id
    int notifId;
    String emptyZone;
    int reminderId;


    SimpleDateFormat dayFormat;
    Date dt;
    String dow;

    private SQLiteDatabase database;

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Notification ID extract
        NOTIFY_ID = intent.getIntExtra("NotificationId", 0);
        reminderId = intent.getIntExtra("reminderId", 0);

        // getIntExtra falls back to 0, so a broadcast without NotificationId stops here before any
        // database access.
        if ( NOTIFY_ID == 0 ) { return; }

        // Extraire les datas de la bd
        database = App.dbHelper.getReadableDatabase();
        // Selects the row by id with a bound argument. reminderId also defaults to 0 when the
        // extra is absent.
        Cursor cursor = database.query("remindersTable", new String[]{
                        "id",
                        "name",
                        "descrr",
                        "jours",
                        "heure",
                        "minute",
                        "emptyZoneInt",
                        "emptyZoneStr",
                        "showDays",
                        "notifId"},
                "id=?",
                new String[] {String.valueOf(reminderId)},
                null,
                null,
                null,null);


        // finally closes the cursor even if a column read throws.
        try {
            if (cursor != null) {

                cursor.moveToFirst();
            }
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            name = cursor.getString(cursor.getColumnIndex("name"));
            DESCRR = cursor.getString(cursor.getColumnIndex("descrr"));
            days = cursor.getString(cursor.getColumnIndex("jours"));
            realDays = cursor.getString(cursor.getColumnIndex("showDays"));
            hour = cursor.getInt(cursor.getColumnIndex("heure"));
            minute = cursor.getInt(cursor.getColumnIndex("minute"));
            emptyZoneInt = cursor.getInt(cursor.getColumnIndex("emptyZoneInt"));
            notifId = cursor.getInt(cursor.getColumnIndex("notifId"));
            emptyZone = cursor.getString(cursor.getColumnIndex("emptyZoneStr"));
        } finally {
            cursor.close();
        }

        // Condition jour rappel ou pas ====================================================================================
        dt = Calendar.getInstance().getTime();
        // Extract current day for testing :  eg: "Mon"
        dayFormat = new SimpleDateFormat("EE",Locale.ENGLISH);
        // EE with Locale.ENGLISH gives names such as Mon, and the check is a substring test.
        // Example: jours of Mon,Wed contains Wed on a Wednesday, so it continues; on a Tuesday it
        // returns.
        dow = dayFormat.format(dt.getTime());

        if( !(days.contains(dow))){ return; }
// ===================================================================================================

        // PendingIntent vers l'activité à ouvrir après le clic sur la notif
        Intent launchActivity = new Intent(context, HomeActivity.class);
        launchActivity.putExtra("NotificationId", NOTIFY_ID);
        launchActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The raw sound resource is addressed through the package name and resource id, and the
        // same URI is used for both the channel and the builder.
        String uri ="android.resource://"+context.getPackageName()+"/"+ R.raw.notification;
        Uri soundUri = Uri.parse(uri);


        // Explicit Intent to open the target activity
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFY_ID, launchActivity, PendingIntent.FLAG_UPDATE_CURRENT);



        // FLAG_IMMUTABLE exists only from API 23, hence the version check.
        final int FLAGS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        else{
            FLAGS = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // NOTIFY_ID as the request code gives each reminder its own PendingIntent, because intents
        // that differ only in extras would otherwise match and share one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFY_ID, launchActivity, FLAGS);
        // Get the notification manager
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create Channel
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(notifId), String.valueOf(notifId), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(DESCRR);
            // From Android 8 the channel's sound plays, not the builder's.
            mChannel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager1.createNotificationChannel(mChannel);
        }


        // Notification building & display:
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, String.valueOf(notifId))
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(name)
                .setContentText(DESCRR)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(DESCRR))
                .setContentIntent(contentIntent)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_HIGH);

        // Posting under the same NOTIFY_ID replaces this reminder's earlier notification instead
        // of stacking a new one.
        notificationManager.notify(NOTIFY_ID, mBuilder.build());

    }
}
