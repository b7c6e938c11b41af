/*
 * Follows reminders from the screen that creates them to the alarms and notifications they cause.
 * It calls the app's broadcast receivers directly and reads Robolectric's shadow alarm and
 * notification managers. Rows are inserted into remindersTable by hand when only the receivers are
 * being exercised. AlarmReceiverHabit reads the reminders and arms AlarmReceiver2 alarms, and
 * AlarmReceiver2 posts the notification on the reminder's days. The boot receiver starts the
 * AlarmReceiverNewUser chain for the daily message.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.FirstLaunch.OnBoardActivity;
import com.dradator.cardiaccoherence.Receiver.AlarmReceiver2;
import com.dradator.cardiaccoherence.Receiver.AlarmReceiverDatabase;
import com.dradator.cardiaccoherence.Receiver.AlarmReceiverHabit;
import com.dradator.cardiaccoherence.Receiver.AlarmReceiverNewUser;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.TestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

public class RemindersTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Lists the alarms that are scheduled and not cancelled, as recorded by the shadow
     * AlarmManager.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static String target(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Names the receiver class that an alarm's PendingIntent points at, which is how alarms
        // are told apart.
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Inserts a reminder directly; the returned row id becomes the reminderId extra, and notifId 7
     * is the id its notification is posted under.
     */
    private static int reminder(String days, int hour, int minute) {
        ContentValues values = new ContentValues();
        values.put("name", "Breathe");
        values.put("descrr", "Five minutes");
        values.put("jours", days);
        values.put("heure", hour);
        values.put("minute", minute);
        values.put("notifId", 7);
        return (int) App.dbHelper.getWritableDatabase().insert("remindersTable", null, values);
    }

    @Test
    public void aReminderIsCreatedOnTheScreenAndScheduled() {
        MyRemindersActivity list = Robolectric.buildActivity(MyRemindersActivity.class).setup().get();
        // An empty list announces itself with a toast.
        assertEquals(list.getString(R.string.noReminders), ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.addReminder).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();

        NewReminderActivity screen = Robolectric.buildActivity(NewReminderActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.schemeName)).setText("Morning");
        ((EditText) screen.findViewById(R.id.schemeDesc)).setText("Five minutes");
        screen.findViewById(R.id.saveScheme).performClick();
        // Saving before a time is picked is refused with an error toast.
        assertEquals(screen.getString(R.string.errorScheme), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.getHour).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:30 is set on the picker, and confirming it opens a list dialog of day choices.
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.saveScheme).performClick();

        try (Cursor c = App.dbHelper.getReadableDatabase().rawQuery("SELECT jours, heure, minute FROM remindersTable", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Mon,Tue,Wed,Thu,Fri", c.getString(0));
            assertEquals(7, c.getInt(1));
            assertEquals(30, c.getInt(2));
        }
        // Saving arms an AlarmReceiverHabit alarm and then returns to the reminder list.
        assertEquals(AlarmReceiverHabit.class.getName(), target(alarms().get(0)));
        assertEquals(MyRemindersActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPastReminderIsArmedForTomorrowAndNotifiesOnItsDaysOnly() {
        Calendar before = Calendar.getInstance();
        // The time is set one minute in the past, so today's reminder time has already passed when
        // the habit receiver runs.
        before.add(Calendar.MINUTE, -1);
        int id = reminder("Mon,Tue,Wed,Thu,Fri,Sat,Sun", before.get(Calendar.HOUR_OF_DAY), before.get(Calendar.MINUTE));
        new AlarmReceiverHabit().onReceive(context, new Intent());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().stream()
                .filter(a -> target(a).equals(AlarmReceiver2.class.getName())).findFirst().get();
        // The trigger lies in the future, so the passed time was not armed for today.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // Carries the notification id and the row id that the receiver uses to look the reminder
        // up.
        Intent fire = new Intent().putExtra("NotificationId", 7).putExtra("reminderId", id);
        new AlarmReceiver2().onReceive(context, fire);
        Notification shown = shadowOf(notifications()).getNotification(7);
        assertEquals("Breathe", shadowOf(shown).getContentTitle().toString());
        // The notification is titled with the reminder name and opens HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        notifications().cancelAll();
        App.dbHelper.getWritableDatabase().execSQL("UPDATE remindersTable SET jours = 'None'");
        // With jours set to 'None', no day matches, so nothing is posted.
        new AlarmReceiver2().onReceive(context, fire);
        assertNull(shadowOf(notifications()).getNotification(7));
    }

    @Test
    public void deletingAReminderCancelsItsAlarm() {
        reminder("Mon,Tue,Wed,Thu,Fri,Sat,Sun", 8, 0);
        // Arms the AlarmReceiver2 alarm that the deletion must cancel.
        new AlarmReceiverHabit().onReceive(context, new Intent());
        MyRemindersActivity list = Robolectric.buildActivity(MyRemindersActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvSchemes);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the confirmation's work before the table and the alarms are both checked.
        ShadowLooper.idleMainLooper();

        assertTrue(App.dbHelper.getAllReminders().isEmpty());
        assertTrue(alarms().stream().noneMatch(a -> target(a).equals(AlarmReceiver2.class.getName())));
    }

    @Test
    public void theBootReceiverStartsTheDailyMotivationNotification() {
        // setPackage limits the lookup to this app, so the manifest's boot receiver is the first
        // match.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName());
        assertEquals(AlarmReceiverDatabase.class.getName(),
                context.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        new AlarmReceiverDatabase().onReceive(context, boot);
        // Boot arms the AlarmReceiverNewUser alarm.
        assertEquals(AlarmReceiverNewUser.class.getName(), target(alarms().get(0)));

        new AlarmReceiverNewUser().onReceive(context, new Intent());
        assertTrue(shadowOf(notifications()).getNotification(42) != null);

        notifications().cancelAll();
        // With the manual notification switch off, the same receiver posts nothing under 42.
        App.prefs.edit().putBoolean("notifActivateManual", false).commit();
        new AlarmReceiverNewUser().onReceive(context, new Intent());
        assertNull(shadowOf(notifications()).getNotification(42));
    }

    @Test
    public void theTestScreenPostsAndOnBoardingOpensHome() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) test.findViewById(R.id.edit_text_title)).setText("Hello");
        // sendOnChannel1 is a click handler called here without a view, and it posts under id 1
        // with the typed title.
        test.sendOnChannel1(null);
        assertEquals("Hello", shadowOf(shadowOf(notifications()).getNotification(1)).getContentTitle().toString());
        // channel2 must exist once this screen is running.
        assertNotNull(notifications().getNotificationChannel("channel2"));

        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        // Onboarding's start button goes straight to HomeActivity.
        onBoard.findViewById(R.id.btStartActivity).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(onBoard).getNextStartedActivity().getComponent().getClassName());
    }
}
