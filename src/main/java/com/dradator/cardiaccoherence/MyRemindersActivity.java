/*
 * Lists the reminders stored by App.dbHelper in a vertical RecyclerView with a floating add button
 * that hides while the list scrolls. It shows a toast when there are no reminders and a banner ad
 * only to non-premium users. onCreate looks up the views before wiring listeners and the adapter,
 * and back navigation returns explicitly to HomeActivity.
 */
package com.dradator.cardiaccoherence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseActivity;

import java.util.ArrayList;

import app.adapters.ReminderAdapter;

import app.ui.handlers.ActivityActionClickListener;
import app.ui.handlers.NoOpCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.util.ToastHelper;

import locale.LanguageContextWrapper;

/**
 * The activity passes itself to ReminderAdapter as its ReminderListener.
 */
public class MyRemindersActivity extends BaseActivity implements ReminderAdapter.ReminderListener {

    public View addReminderView;
    public RecyclerView reminderList;
    public FloatingActionButton addButton;
    public ReminderAdapter reminderAdapter;
    public ArrayList reminders;
    public AdView adView;

    @Override
    public void attachBaseContext(Context base){
        super.attachBaseContext(LanguageContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);

        reminderList = findViewById(R.id.rvSchemes);
        addButton = findViewById(R.id.addReminder);
        adView = findViewById(R.id.adView);


        // The same addReminder id is looked up twice, so addReminderView and addButton are one
        // view, and the click handler goes on that button.
        addReminderView = findViewById(R.id.addReminder);
        addReminderView.setOnClickListener(new ActivityActionClickListener(this, 0));

        // hide the add button while scrolling down, show it again when scrolling up
        reminderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The visibility checks keep hide and show from being reissued on every scroll
                // frame; a dy of zero changes nothing.
                if (dy > 0 && addButton.getVisibility() == View.VISIBLE) {
                    addButton.hide();
                } else if (dy < 0 && addButton.getVisibility() != View.VISIBLE) {
                    addButton.show();
                }
            }
        });

        reminders = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getAllReminders();
        reminderList.setLayoutManager(new LinearLayoutManager(this));
        reminderAdapter = new ReminderAdapter(this, reminders, this, false);
        reminderList.setAdapter(reminderAdapter);


        // Counted through the adapter once it is built, so an empty database result triggers the
        // toast, which uses the application instance as its context.
        if (reminderAdapter.getItemCount() == 0) {
            String lang = (getResources().getString(R.string.noReminders));
            Toast t = ToastHelper.makeToast(App.getInstance(), lang, Toast.LENGTH_LONG);
            t.show();
        }

        //not premium user
        if (!App.prefs.getBoolean("premiumUser", false)) {
            // premiumUser is read fresh from prefs on each creation, so premium recorded elsewhere
            // removes the ad the next time this screen opens.
            MobileAds.initialize(this, new NoOpCallback());
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing before starting HomeActivity removes this screen, so pressing back from home
        // does not return here.
        finish();
        Intent intent0 = new Intent(MyRemindersActivity.this, HomeActivity.class);
        startActivity(intent0);
    }
}
