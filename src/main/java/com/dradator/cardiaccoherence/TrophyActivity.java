/*
 * Trophy screen that reads the trophy list from App.dbHelper, shows it in a vertical RecyclerView
 * and displays the exoDone count from preferences as the leaf counter. The adapter receives the
 * same list, the count, and this activity as its TrophyListener. showTrophyDialog takes a list
 * position, plays a random button sound and shows that trophy's name and note. A banner ad loads
 * only when the premiumUser flag is absent or false; otherwise the banner is hidden.
 */
package com.dradator.cardiaccoherence;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.NoOpCallback;

import app.adapters.TrophyAdapter;

import app.model.Trophy;

import locale.LanguageContextWrapper;

public class TrophyActivity extends BaseActivity implements TrophyAdapter.TrophyListener{
    private RecyclerView trophyList;
    private TextView leafCountText;
    private AdView adBanner;
    /**
     * Kept as a field so showTrophyDialog indexes the same list the adapter displays.
     */
    public ArrayList<Trophy> trophies;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageContextWrapper.wrap(context));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trophy);

        trophyList = findViewById(R.id.rvTrophy);
        leafCountText = findViewById(R.id.tvNbrLeaf);
        adBanner = findViewById(R.id.adView);

        trophies = App.dbHelper.getTrophies();
        trophyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the exoDone count too; a missing key counts as 0.
        TrophyAdapter trophyAdapter = new TrophyAdapter(this, trophies, this, App.prefs.getInt("exoDone", 0));
        trophyList.setAdapter(trophyAdapter);

        leafCountText.setText(String.valueOf(App.prefs.getInt("exoDone", 0)));
        if (!App.prefs.getBoolean("premiumUser", false)) {
            // The ads SDK is initialized only on this non-premium path, right before the banner
            // request.
            MobileAds.initialize(this,new NoOpCallback());
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adBanner.loadAd(adRequest);
        }else {
            adBanner.setVisibility(View.GONE);
        }

    }
    /**
     * clickedPosition is zero-based and must be within trophies; the message shows it one-based
     * against the total, so position 2 of 10 trophies reads N°: 3/10.
     */
    public void showTrophyDialog(int clickedPosition) {
        // The bound 13 matches the 13 sounds, giving indices 0 to 12.
        int randomInt = new Random().nextInt(13);
        int[] buttonsSounds = new int[]{R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5,R.raw.btn6,R.raw.btn7,R.raw.btn8,R.raw.btn9,R.raw.btn10,R.raw.btn11,R.raw.btn12,R.raw.btn13};
        MediaPlayer btnPlayer = MediaPlayer.create(this, buttonsSounds[randomInt]);
        if (btnPlayer != null) {
            btnPlayer.setVolume(0.4f, 0.4f);
            btnPlayer.start();
        }
        Trophy selectedTrophy = trophies.get(clickedPosition);

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(selectedTrophy.name);
        dialog.setMessage(selectedTrophy.note +"\nN°: " + (clickedPosition + 1) + "/" + trophies.size());
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DismissDialogListener());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
