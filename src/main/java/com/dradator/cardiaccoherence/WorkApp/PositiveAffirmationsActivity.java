/*
 * Shows the stored positive affirmations in a list and lets the user add, update or delete them.
 * onCreate loads rows from the shared database helper, shows either the empty placeholder or the
 * list, styles the list from the saved theme and loads a banner ad unless the user is premium. On
 * the first onResume, 38 default affirmations in nine categories are written to the
 * positivesAffirmations table and the activity is recreated, so onCreate reloads the list with
 * them. Tapping a row opens a dialog that hands the row to the update or delete listener.
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemListAdapter;
import app.ui.handlers.BackgroundOrAffirmationClickListener;
import app.ui.handlers.PositiveAffirmationClickListener;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import java.util.ArrayList;

import app.model.Affirmation;

import app.ui.handlers.NoOpCallback;
import helpers.ContentValuesFactory;
import helpers.DeleteAffirmationClickListener;
import helpers.UpdateAffirmationClickListener;

import app.util.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The adapter reports row taps back through onItemClick with the row position.
 */
public class PositiveAffirmationsActivity extends BaseActivity implements ItemListAdapter.OnItemClickListener {
    public RecyclerView itemList;
    public ImageView emptyImageView;
    public TextView emptyTextView;
    /**
     * Raw list from getAllPositiveAffirmations; both adapters built in onCreate wrap this same
     * list.
     */
    public ArrayList items;
    /**
     * Replaced once in onCreate; onItemClick reads items from the last adapter set, the one chosen
     * by theme.
     */
    public ItemListAdapter adapter;
    public View addButton;
    public View helpButton;

    public AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positive_affirmations);
        emptyImageView = findViewById(R.id.emptyRvImageView);
        emptyTextView = findViewById(R.id.emptyRvTv);
        itemList = findViewById(R.id.item_list);
        adView = findViewById(R.id.adView);

        addButton = findViewById(R.id.addNew);
        helpButton = findViewById(R.id.helpBtn);

        addButton.setOnClickListener(new BackgroundOrAffirmationClickListener(this,1));
        helpButton.setOnClickListener(new PositiveAffirmationClickListener(this,1));

        items = App.dbHelper.getAllPositiveAffirmations();

        itemList.setLayoutManager(new LinearLayoutManager(this));
        // This first adapter only drives the empty check below; it is replaced after the theme is
        // read.
        adapter = new ItemListAdapter(this, items,this,true);
        itemList.setAdapter(adapter);

        // With zero rows the list is made INVISIBLE, which keeps its layout space, and the empty
        // image and text are shown; any row count above zero does the reverse.
        if( adapter != null && adapter.getItemCount() == 0){
            itemList.setVisibility(View.INVISIBLE);
            emptyTextView.setVisibility(View.VISIBLE);
            emptyImageView.setVisibility(View.VISIBLE);
        } else {
            itemList.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.INVISIBLE);
            emptyImageView.setVisibility(View.INVISIBLE);
        }

        // A missing globalTheme reads as "classic"; any other value gives the list a dark
        // background and builds the adapter with true as its last argument, while "classic" passes
        // false.
        if (!App.prefs.getString("globalTheme", "classic").equals("classic")) {
            itemList.setBackgroundColor(Color.parseColor("#34495e"));
            adapter = new ItemListAdapter(this, items, this, true);
        } else {
            adapter = new ItemListAdapter(this, items, this, false);
        }
        // This setAdapter replaces the earlier one; the empty check above still holds because both
        // adapters wrap the same items list.
        itemList.setAdapter(adapter);

        // premiumUser defaults to false, so users without the flag get a banner request; premium
        // users get the AdView set to GONE, so it takes no space.
        if (!App.prefs.getBoolean("premiumUser", false)) {
            MobileAds.initialize(PositiveAffirmationsActivity.this, new NoOpCallback());
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

    }

    // Seeds the default affirmations on the first run of this screen
    @Override
    protected void onResume() {
        super.onResume();
        // The flag reads true until it is first cleared, so seeding runs once until the
        // preferences are wiped: 4 Bonheur, 3 Relation, 4 Success, 4 Confiance, 4 AmourPropre, 5
        // Sante, 4 Paix, 5 PleineConscience and 5 CalmeInterieure rows, 38 in all, each with
        // usergetPos 0.
        if (App.prefs.getBoolean("firstrunPositivesAffirma", true)) {
            insertPositiveAffirmation(getResources().getString(R.string.posAffb1), "Bonheur", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffb2), "Bonheur", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffb3), "Bonheur", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffb4), "Bonheur", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffr1), "Relation", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffr2), "Relation", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffr3), "Relation", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffs1), "Success", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffs2), "Success", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffs3), "Success", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffs4), "Success", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffc1), "Confiance", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffc2), "Confiance", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffc3), "Confiance", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffc4), "Confiance", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffa1), "AmourPropre", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffa2), "AmourPropre", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffa3), "AmourPropre", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffa4), "AmourPropre", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffsb1), "Sante", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffsb2), "Sante", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffsb3), "Sante", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffsb4), "Sante", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffsb5), "Sante", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffp1), "Paix", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffp2), "Paix", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffp3), "Paix", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffp4), "Paix", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffpc1), "PleineConscience", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffpc2), "PleineConscience", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffpc3), "PleineConscience", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffpc4), "PleineConscience", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffpc5), "PleineConscience", 0);

            insertPositiveAffirmation(getResources().getString(R.string.posAffcb1), "CalmeInterieure", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffcb2), "CalmeInterieure", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffcb3), "CalmeInterieure", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffcb4), "CalmeInterieure", 0);
            insertPositiveAffirmation(getResources().getString(R.string.posAffcb5), "CalmeInterieure", 0);

            // The flag must be cleared before recreate(), because the new instance runs onResume
            // again; with the flag still true it would insert the 38 rows a second time and
            // recreate without end. recreate() is needed because onCreate loaded the list before
            // these rows existed.
            Prefs.putBoolean(App.prefs, "firstrunPositivesAffirma", false);
            recreate();
        }
    }

    /**
     * Writes one row: name goes to namePos and category to categoryPos through
     * ContentValuesFactory, and userGet is added as usergetPos. insert returns the new row id, or
     * -1 on failure, and that result is not used.
     */
    private void insertPositiveAffirmation(String name, String category, int userGet) {
        SQLiteDatabase database = App.dbHelper.getWritableDatabase();
        ContentValues values = ContentValuesFactory.create("namePos", name, "categoryPos", category);
        values.put("usergetPos", Integer.valueOf(userGet));
        database.insert("positivesAffirmations", null, values);
    }

    /**
     * After the default handling, Back also finishes this screen and starts HomeActivity, so
     * leaving here always opens the home screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent intent_affirmation = new Intent(PositiveAffirmationsActivity.this, HomeActivity.class);
        startActivity(intent_affirmation);
    }


    /**
     * Opens a cancelable dialog for the tapped row. The update label is on the negative button,
     * which passes the affirmation and position to UpdateAffirmationClickListener; the delete
     * label is on the positive button, which passes only the position to
     * DeleteAffirmationClickListener.
     */
    @Override
    public void onItemClick(int position) {
        Affirmation affirmation = adapter.items.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.whatYouWantDoPos))
                .setTitle(getResources().getString(R.string.info))
                .setCancelable(true)
                .setNegativeButton(getResources().getString(R.string.update), new UpdateAffirmationClickListener(this, affirmation, position))
                .setPositiveButton(getResources().getString(R.string.delete), new DeleteAffirmationClickListener(this, position));
        builder.create().show();
    }

    /**
     * Wrapping the base context with ViewPumpContextWrapper lets the ViewPump set up in
     * App.onCreate, with its Calligraphy font interceptor, act on views inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
