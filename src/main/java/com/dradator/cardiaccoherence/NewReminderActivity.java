/*
 * Runs a form for creating a daily reminder. The user picks a time in a time-picker dialog and
 * enters a name and a description; saving stores the reminder as a row in remindersTable, sets an
 * exact wake-up alarm aimed at AlarmReceiverHabit, then returns to MyRemindersActivity. onCreate
 * must run first, because it binds the views, creates the empty ReminderData and loads the last
 * notification id from shared preferences. The dialog reports through TimeSetListener, which
 * receives this activity and so can set its public hour, minute and timeChosen fields before a
 * save is allowed.
 */
package com.dradator.cardiaccoherence;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dradator.cardiaccoherence.Receiver.AlarmReceiverHabit;
import com.dradator.cardiaccoherence.WorkApp.App;

import base.BaseActivity;

import java.util.Calendar;
import java.util.Random;

import app.ui.handlers.NewReminderClickListener;
import app.ui.handlers.NewReminderClickListener;
import app.ui.handlers.TimeSetListener;

import app.model.ReminderData;

public class NewReminderActivity extends BaseActivity {
    /**
     * Only the confirmation toast reads these two; the database row and the alarm use
     * reminder.hour and reminder.minute instead.
     */
    public int hour;
    public int minute;
    public ReminderData reminder;
    /**
     * True when the field holds at least one non-whitespace character: "  " fails, " a " passes.
     */
    private boolean hasText(EditText x) { return x.getText().toString().trim().length() > 0;}
    /**
     * Never set inside this class; it is the third condition checked before a save goes ahead.
     */
    public boolean timeChosen=false;
    /**
     * Last notification id handed out. It is loaded in onCreate with a default of 1 and
     * pre-incremented on save, so the first reminder on a fresh install gets id 2.
     */
    public int idNotif;
    public EditText nameInput,descriptionInput;
    public TextView tvTitle;
    public View hourView, saveView;

    /**
     * Dispatches on the clicked view's id. Ids other than getHour and saveScheme fall through with
     * no effect.
     */
    public final void onButtonClick(View v) {
        int id = v.getId();
        if (id == R.id.getHour) {
            playRandomClickSound();
            // The dialog opens at 08:00 in 24-hour mode.
            TimePickerDialog timePickerDialog = new TimePickerDialog(NewReminderActivity.this, new TimeSetListener(this), 8, 0, true);
            timePickerDialog.show();
        } else if (id == R.id.saveScheme) {
            // All three checks must pass; a blank name, a blank description or no chosen time
            // gives the error toast and saves nothing.
            if (hasText(nameInput) && hasText(descriptionInput) && timeChosen)
            {
                MediaPlayer mp = MediaPlayer.create(NewReminderActivity.this, R.raw.successsave);
                mp.setVolume(0.6f, 0.6f);
                // The success sound frees its own player when it finishes, so repeated saves don't
                // keep players alive.
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
                // The id is pre-incremented and written with commit, which is synchronous, so the
                // next id is stored before the activity finishes below.
                reminder.notifId = ++idNotif;
                App.prefs.edit().putInt("lastNotifId", idNotif).commit();
                reminder.name=nameInput.getText().toString();
                reminder.description=descriptionInput.getText().toString();
                // days, showDays and the emptyZone columns are written exactly as ReminderData
                // holds them; this screen never sets them.
                SQLiteDatabase db = App.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("name", reminder.name);
                values.put("descrr", reminder.description);
                values.put("jours", reminder.days);
                values.put("heure", Integer.valueOf(reminder.hour));
                values.put("minute", Integer.valueOf(reminder.minute));
                values.put("emptyZoneInt", Integer.valueOf(reminder.emptyZoneInt));
                values.put("emptyZoneStr", reminder.emptyZoneStr);
                values.put("showDays", reminder.showDays);
                values.put("notifId", Integer.valueOf(reminder.notifId));
                db.insert("remindersTable", null, values);
                db.close();
                // Must follow the assignments above, because it reads reminder.notifId, hour and
                // minute.
                scheduleNotification();
                // The minute is not zero-padded: a time of 07:05 shows as 7:5.
                App.showShortToast(getResources().getString(R.string.wakeUpDefineTo) + String.valueOf(hour) + ":" + String.valueOf(minute));
                // Finishing before starting MyRemindersActivity drops this form from the back
                // stack.
                finish();
                Intent intent=new Intent(NewReminderActivity.this, MyRemindersActivity.class);
                startActivity(intent);
            }
            else
                App.showLongToast(getResources().getString(R.string.errorScheme));
        }
    }
    /**
     * Sets a one-shot alarm for the next occurrence of the reminder time. Example: saving 08:30 at
     * 21:00 finds today's 08:30 already past, so it adds a day and fires tomorrow at 08:30.
     */
    private void scheduleNotification(){
        int idNotif = reminder.notifId;
        int hour = reminder.hour;
        int minute = reminder.minute;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }
        // The notification id is both the intent extra and the PendingIntent request code, so
        // reminders with different ids get separate alarms instead of replacing one another.
        Intent intent=new Intent(this, AlarmReceiverHabit.class);
        intent.putExtra("NotificationId", idNotif);
        PendingIntent.getBroadcast(this,idNotif,intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23; apps targeting API 31 or later must state mutability
        // when creating a PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingNotificationIntent = PendingIntent.getBroadcast(this, idNotif, intent, flags);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at wall-clock time and wakes the device. Nothing here makes the alarm
        // repeat.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingNotificationIntent);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_reminder);
        nameInput= findViewById(R.id.schemeName);
        descriptionInput = findViewById(R.id.schemeDesc);
        tvTitle = findViewById(R.id.newReminderTitle);
        hourView = findViewById(R.id.getHour);
        saveView = findViewById(R.id.saveScheme);
        hourView.setOnClickListener(new NewReminderClickListener(this));
        saveView.setOnClickListener(new NewReminderClickListener(this));
        nameInput.startAnimation(AnimationUtils.loadAnimation(this,R.anim.annim1));
        descriptionInput.startAnimation(AnimationUtils.loadAnimation(this,R.anim.annim1));
        tvTitle.startAnimation(AnimationUtils.loadAnimation(this,R.anim.annim1));
        // Each visit to the screen starts from a fresh ReminderData.
        reminder=new ReminderData();
        idNotif=App.prefs.getInt("lastNotifId", 1);
    }

    /**
     * Plays one of 13 click sounds, picked at random with equal odds. create can return null, so
     * the player is started only when it exists, and it frees itself on completion.
     */
    public final void playRandomClickSound() {
        int[] sounds = new int[]{R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5, R.raw.btn6, R.raw.btn7, R.raw.btn8, R.raw.btn9, R.raw.btn10, R.raw.btn11, R.raw.btn12, R.raw.btn13};
        int randomIndex = new Random().nextInt(sounds.length);
        int soundResId = sounds[randomIndex];
        MediaPlayer mp = MediaPlayer.create(this, soundResId);
        if (mp != null) {
            mp.setVolume(0.4f, 0.4f);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }
    @Override
    public final void onBackPressed() {
        // The click sound plays after the default back handling, then the screen finishes and
        // reopens the reminders list.
        super.onBackPressed();playRandomClickSound();
        finish();
        Intent intent=new Intent(this, MyRemindersActivity.class);
        startActivity(intent);
    }
}
