/*
 * Shows the seances stored by App.dbHelper in a vertical list, plus a banner ad for non-premium
 * users; back navigation finishes it and starts HomeActivity.
 */
package com.dradator.cardiaccoherence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import java.util.ArrayList;

import app.adapters.SeanceAdapter;

import app.ui.handlers.NoOpCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import locale.LanguageContextWrapper;

/**
 * Passes itself to SeanceAdapter as its SeanceListener.
 */
public class MySeancesActivity extends BaseActivity implements SeanceAdapter.SeanceListener {

    public RecyclerView seanceList;
    public SeanceAdapter seanceAdapter;
    public AdView adView;
    public ArrayList seances;

    @Override
    public void attachBaseContext(Context base){
        super.attachBaseContext(LanguageContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seance);
        seanceList = findViewById(R.id.rvSeances);
        adView = findViewById(R.id.adView);


        // load the stored seances from the database
        seances = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getSeances();
        // The adapter receives this activity both as context and as listener, with the same final
        // false flag the reminders screen passes.
        seanceAdapter = new SeanceAdapter(this, seances, this, false);

        // show the seances in a vertical list
        seanceList.setLayoutManager(new LinearLayoutManager(this));
        seanceList.setAdapter(seanceAdapter);


        // non-premium users get an ad, premium users don't see the ad view
        if (!App.prefs.getBoolean("premiumUser", false)) {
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
        // finish runs before HomeActivity starts, so this screen is not left under it on the back
        // stack.
        finish();
        Intent intent0 = new Intent(MySeancesActivity.this, HomeActivity.class);
        startActivity(intent0);
    }
}
