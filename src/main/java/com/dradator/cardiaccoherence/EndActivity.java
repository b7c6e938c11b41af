/*
 * End-of-session screen that reads stored sessions to count today's and detect one from yesterday.
 * It updates a consecutive-day streak and a leaf counter in shared preferences, and shows a win or
 * lose dialog. It then fills the text views and schedules six fade-in runnables, from 250 ms to
 * 6000 ms, each given this activity. saveLastSaveDate stamps the time of the streak update, so the
 * win branch raises the streak at most once per calendar day.
 */
package com.dradator.cardiaccoherence;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.handlers.SecondReminderButtonFadeInRunnable;
import app.ui.handlers.RedoButtonFadeInRunnable;
import app.ui.handlers.ReminderButtonFadeInRunnable;
import app.ui.handlers.TrophyTwoAndUserNameFadeInRunnable;
import app.ui.handlers.TrophyThreeAndLeafCountFadeInRunnable;
import app.ui.handlers.FadeInRunnable;
import app.ui.handlers.MultiActionClickListener;
import app.ui.handlers.NavigateClickListener;
import app.ui.handlers.ReminderClickListener;

import com.dradator.cardiaccoherence.WorkApp.App;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.model.SeanceData;

public class EndActivity extends BaseActivity
{
    public Button reminderButton,reminderButtonTwo;
    public TextView userNameView,serialCourseView, leafNbrView;
    public ImageView trophyImage1, trophyImage2, trophyImage3;
    public int sessionsDoneToday = 0;
    public int serialInCourse = 0;
    public Button redoButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_end);

        // Stored streak length, 0 when none has been saved yet.
        serialInCourse = App.prefs.getInt("serialInCourse", 0);

        userNameView = findViewById(R.id.userName2);
        serialCourseView = findViewById(R.id.userName3);
        leafNbrView = findViewById(R.id.userName4);
        trophyImage1 = findViewById(R.id.imageView12);
        trophyImage2 = findViewById(R.id.imageView13);
        trophyImage3 = findViewById(R.id.imageView14);
        redoButton = findViewById((R.id.redo));


        Intent intent = getIntent();
        // Trophy text supplied by the launching intent; it is shown in the user name view,
        // possibly with the goal text appended.
        String name = intent.getStringExtra("citatTrophy");

        Date seanceTimeDone = new Date();
        Calendar cal = Calendar.getInstance();
        // Moves the calendar back one day so cal holds yesterday for the streak check.
        cal.add(Calendar.DATE, -1);
        // English locales format as month-day-year and others as day-month-year. The comparisons
        // below are plain string equality, so this must match how the stored session dates were
        // written.
        SimpleDateFormat sdformat = Locale.getDefault().getLanguage().equals("en") ? new SimpleDateFormat("MM-dd-yyyy", Locale.US) : new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);

        String dateYeste = sdformat.format(cal.getTime());
        String dateToday = sdformat.format(seanceTimeDone);

        ArrayList<SeanceData> seancesList = App.dbHelper.getSeances();
        // Becomes true if any stored session is dated yesterday, meaning the streak continues.
        boolean gagne = false;
        for (SeanceData seanceData : seancesList)
        {
            // Each stored date must contain " / " with the date after it. Without the
            // separator, dateTime[1] throws.
            String[] dateTime = seanceData.date.split(" / ");
            // Only the part after the separator is compared, as text, with today's and yesterday's
            // strings.
            String date = dateTime[1];
            if(dateToday.equals(date))
            {
                sessionsDoneToday = sessionsDoneToday+1;
            }
            if(dateYeste.equals(date))
            {
                gagne = true;
            }
        }

        // A session yesterday continues the streak; otherwise the streak restarts at 1, counting
        // today.
        if(gagne)
        {
            Date lastSaveSerial = new Date(App.prefs.getLong("lastSaveSerial", 0));
            Date currentTime = new Date(System.currentTimeMillis());
            SimpleDateFormat dformat = new SimpleDateFormat("yyyyMMdd");

            // Day stamps are compared, not times. For example, with a streak of 4 and a second
            // session today, lastSaveSerial is already today, so the streak stays 4 and no dialog
            // appears.
            if(! dformat.format(lastSaveSerial).equals(dformat.format(currentTime)))
            {
                serialInCourse = serialInCourse + 1;
                // commit writes the preference synchronously before continuing.
                App.prefs.edit().putInt("serialInCourse", serialInCourse).commit();
                saveLastSaveDate();
                showDialog(getResources().getString(R.string.congratWin));
            }
        }
        else
        {
            // This branch has no same-day check, so each opening without a session yesterday
            // resets to 1 and shows the lose dialog.
            App.prefs.edit().putInt("serialInCourse", 1).commit();
            serialInCourse = 1;
            showDialog(getResources().getString(R.string.ohNoLose));
            saveLastSaveDate();
        }


        // Appends the goal text only when today's count equals the goal exactly and a goal is set.
        // With a goal of 3, the third session triggers it and the fourth does not.
        if(sessionsDoneToday == App.prefs.getInt("goalNbrSeance", 0) && App.prefs.getInt("goalNbrSeance", 0) != 0)
        {
            name = name + getResources().getString(R.string.nbrSeanceDone);
        }
        userNameView.setText(name);


        serialCourseView.setText(getResources().getText(R.string.serialCourse) +" " +String.valueOf(serialInCourse));

        reminderButton = findViewById(R.id.myReminds);
        reminderButtonTwo = findViewById(R.id.myReminds2);

        // The leaf counter grows by one each time this screen is created.
        int leafNbr = App.prefs.getInt("leafNbr", 0);
        leafNbr = leafNbr + 1;
        App.prefs.edit().putInt("leafNbr", leafNbr).commit();

        leafNbrView.setText(getResources().getString(R.string.serialCourseLeaf) +" " +String.valueOf(leafNbr));



        reminderButton.setOnClickListener(new ReminderClickListener(this, 0));

        reminderButtonTwo.setOnClickListener(new NavigateClickListener(this, 0));

        redoButton.setOnClickListener(new MultiActionClickListener(0, this));



        // Each runnable goes on its own Handler for the current thread at a rising delay, so the
        // elements appear one after another, from 250 ms to 6000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new FadeInRunnable(EndActivity.this), 250);

        Handler handler2 = new Handler();
        handler2.postDelayed(new TrophyTwoAndUserNameFadeInRunnable(EndActivity.this), 2000);

        Handler handler3 = new Handler();
        handler3.postDelayed(new TrophyThreeAndLeafCountFadeInRunnable(EndActivity.this), 3000);

        Handler handler4 = new Handler();
        handler4.postDelayed(new ReminderButtonFadeInRunnable(EndActivity.this), 4000);

        Handler handler5 = new Handler();
        handler5.postDelayed(new SecondReminderButtonFadeInRunnable(EndActivity.this), 5000);

        Handler handler6 = new Handler();
        handler6.postDelayed(new RedoButtonFadeInRunnable(EndActivity.this), 6000);

    }

    /**
     * Stores the current epoch milliseconds, which onCreate reads back and formats as yyyyMMdd.
     */
    public final void saveLastSaveDate()
    {

        Date currentTime = new Date(System.currentTimeMillis());
        App.prefs.edit().putLong("lastSaveSerial", currentTime.getTime()).commit();
    }

    /**
     * Shows an info dialog with a single positive button whose click handler does nothing, so
     * clicking it just closes the dialog.
     */
    public final void showDialog(String text)
    {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setMessage(text).setTitle(getResources().getString(R.string.Info))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                });

        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();

    }


}
