/*
 * First-run and settings screen that collects a user name and a daily session goal of 1 to 3,
 * stores them in App.prefs and then opens HomeActivity. onCreate wires three switches that act as
 * one exclusive choice. Only when a network is active does it start both billing managers and the
 * Enter-key shortcut. When offline it shows a blocking dialog that leads to HomeActivity. It then
 * reloads any saved name and goal, which puts the Next button into back-home mode. Billing
 * callbacks write the limitedVersion and premiumUser flags, and grant or restore events restart
 * the activity so the new flags are read again.
 */
package com.dradator.cardiaccoherence.FirstLaunch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import base.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.BillingManager;
import billing.BillingManager2;

import locale.LanguageContextWrapper;

// Welcome screen on the first use of the app
public class WelcomeActivity extends BaseActivity implements
        BillingManager.BillingListener,
        BillingManager2.SubscriptionListener {

    //    Widget :
    public EditText nameInput;
    public Button nextButton;
    public View nextButtonView;
    public Switch switchOne;
    public Switch switchTwo;
    public Switch switchThree;

    // In App Billing vars:
    public List<String> premiumSkus = Arrays.asList("cc_premium","cc_premium_reduc");
    public List<String> subscribeSkus = Arrays.asList("cc_premium_subscribe","cc_premium_promp");
    /**
     * Set once a completed purchase is seen. After that, later purchase callbacks on this instance
     * change nothing.
     */
    public boolean premiumPurchased = false;
    private Map<String, SkuDetails> skuMap = new HashMap<>();
    private Map<String, SkuDetails> skuMapSub = new HashMap<>();


    /**
     * This goal is written to goalNbrSeance. It stays 3 unless a switch is tapped or a saved goal
     * is loaded at the end of onCreate.
     */
    public int goalSessions = 3; // valeur par defaut
    /**
     * Selects which branch the Next button runs. It becomes true when a stored name is found at
     * the end of onCreate.
     */
    public boolean userExists = false;

    public String userName;
    /**
     * Fallback when goalNbrSeance is not stored. With 0, none of the three goal checks matches, so
     * no switch is checked.
     */
    public static final int DEFAULT_VALUE = 0;



    /**
     * Grant and restore have the same effect: clear limitedVersion, set premiumUser, then restart
     * through refreshActivity so the screen rereads both flags.
     */
    @Override
    public final void onPremiumGranted() {
        // Premium Activation!
        App.prefs.edit().putBoolean("limitedVersion", false).apply();
        App.prefs.edit().putBoolean("premiumUser", true).apply();
        refreshActivity();
    }

    @Override
    public final void onPremiumRestored() {
        App.prefs.edit().putBoolean("limitedVersion", false).apply();
        App.prefs.edit().putBoolean("premiumUser", true).apply();
        refreshActivity();
    }

    @Override
    public final void onBillingFinished() {
    }

    /**
     * A completed purchase unlocks premium. Any other list clears premiumUser but leaves
     * limitedVersion as it is. Example: a list holding one PENDING purchase writes premiumUser
     * false and keeps premiumPurchased false.
     */
    @Override
    public final void onPurchasesUpdated(List<Purchase> purches) {
        if (!premiumPurchased){
            if ( hasCompletedPurchase(purches) ){
                App.prefs.edit().putBoolean("limitedVersion", false).apply();
                App.prefs.edit().putBoolean("premiumUser", true).apply();
                premiumPurchased = true;
            }
            else {
                App.prefs.edit().putBoolean("premiumUser", false).apply();
            }
        }
    }

    /**
     * Applies the same rule as onPurchasesUpdated to the purchases returned by a query.
     */
    @Override
    public final void onPurchasesQueried(List<Purchase> purches) {
        if (!premiumPurchased){
            if ( hasCompletedPurchase(purches) ){
                App.prefs.edit().putBoolean("limitedVersion", false).apply();
                App.prefs.edit().putBoolean("premiumUser", true).apply();
                premiumPurchased = true;
            }
            else {
                App.prefs.edit().putBoolean("premiumUser", false).apply();
            }
        }
    }


    @Override
    public final void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuMap) {
    }

    /**
     * Back asks before quitting instead of finishing the screen. Yes goes to ExitConfirmListener,
     * and No only closes the dialog.
     */
    @Override
    public final void onBackPressed()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.killApp);
        builder.setTitle(R.string.exit);
        builder.setPositiveButton(R.string.yes, new ExitConfirmListener());
        builder.setNegativeButton(R.string.no, new CancelListener());

        // show it
        builder.show();


    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Views:

        nameInput = findViewById(R.id.etName);
        // nextButton and nextButtonView are the same view. The first is used for its label and the
        // second for the click listener.
        nextButton = findViewById(R.id.btNext);
        nextButtonView = findViewById(R.id.btNext);
        switchOne = findViewById(R.id.switch1);
        switchTwo = findViewById(R.id.switch2);
        switchThree = findViewById(R.id.switch3);

        // Each switch listener acts only when its switch becomes checked: it records its goal and
        // unchecks the other two, so at most one switch is on. Unchecking the active switch leaves
        // goalSessions unchanged. Example: tapping switch2 while switch3 is on sets the goal to 2
        // and turns switch3 off.
        switchOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(switchOne.isChecked()){
                    goalSessions = 1;
                    switchTwo.setChecked(false);
                    switchThree.setChecked(false);
                }
            }
        });

        switchTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(switchTwo.isChecked()){
                    goalSessions = 2;
                    switchOne.setChecked(false);
                    switchThree.setChecked(false);
                }
            }
        });

        switchThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(switchThree.isChecked()){
                    goalSessions = 3;
                    switchTwo.setChecked(false);
                    switchOne.setChecked(false);
                }
            }
        });

        /** Next button action **/
        nextButtonView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // New user: an empty name, or 0042, is refused with a toast. 0042 is the getString
            // default used below, so refusing it keeps a saved name from ever equalling it.
            // Otherwise the name and goal are saved and HomeActivity replaces this screen.
            if (!userExists) {
                // Sauvegarde du nom :
                if (nameInput.getText().toString().equals("") || nameInput.getText().toString().equals("0042")) {
                    App.showShortToast(getResources().getString(R.string.name_erreur)); // Merci de saisir un nom

                } else {

                    userName = nameInput.getText().toString();
                    App.prefs.edit().putString("UserName", userName).apply();
                    App.showShortToast(getResources().getString(R.string.sauveNom)); // Nom sauvegardé

                    App.prefs.edit().putInt("goalNbrSeance", goalSessions).apply();

                    // Next activity:
                    Intent intent = new Intent( WelcomeActivity.this , HomeActivity.class);
                    startActivity(intent);
                    finish();

                }
            } else {
                // Back to home, keeping a changed name and goal
                if (!nameInput.getText().toString().equals("") && !nameInput.getText().toString().equals("0042"))
                    App.prefs.edit().putString("UserName", nameInput.getText().toString()).apply();
                // Existing user: an empty or 0042 entry keeps the stored name, but the goal is
                // always overwritten, even with 0 when no goal had been saved.
                App.prefs.edit().putInt("goalNbrSeance", goalSessions).apply();
                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    });

        // Connexion check : ==================================================================================
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager counts as offline. Only the presence of an active network is
        // checked, not whether it can reach anything.
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        final boolean connected = networkInfo != null;
        if (connected) {

            // Billing manager -- pour le premium & la subscription :==========================================
            new BillingManager(this,this,premiumSkus);
            new BillingManager2(this,this,subscribeSkus);

            /**
             * début activité: vérification nom perso :
             * */
            Bundle extra = getIntent().getExtras();

            // Reset to false on every connected start, before any billing result arrives.
            App.prefs.edit().putBoolean("limitedVersion", false).apply();

            // The HelpUser extra is shown as a toast whenever the launching intent carries extras.
            if (extra != null) {

                App.showShortToast(extra.getString("HelpUser"));

            }

            // 0042 is the getString default, so getting it back means no name is saved and the
            // field stays empty.
            userName = App.prefs.getString("UserName", "0042");

            if (!userName.equals("0042")){

                nameInput.setText(userName);
                // Puts the cursor after the prefilled text.
                nameInput.setSelection(userName.length());
            }

            // Enter in the name field repeats the new-user Next path, even when a user already
            // exists. Returning true consumes Enter, and false lets every other key reach the
            // field.
            nameInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // If the event is a key-down event on the enter button
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        //  Perform action on key press
                        userName = nameInput.getText().toString();
                        //check if user choosed a name :
                        if ( userName.equals("") || userName.equals("0042")) {
                            App.showShortToast( getResources().getString(R.string.name_erreur));
                            return true;
                        }
                        App.prefs.edit().putString("UserName", userName).apply();
                        App.prefs.edit().putInt("goalNbrSeance", goalSessions).apply();
                        App.showShortToast( getResources().getString(R.string.sauveNom));

                        Intent intent = new Intent( WelcomeActivity.this , HomeActivity.class);
                        startActivity(intent);
                        finish();
                        return true;
                    }
                    return false;
                }
            });

        }
        // Auto main activity redirection :
        else {

            // Offline, the dialog cannot be dismissed with back or outside taps, so OK, which
            // opens HomeActivity, is the only way forward.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            String msg = getResources().getString(R.string.restartApp);
            builder.setMessage(msg);

            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent( WelcomeActivity.this , HomeActivity.class);
                    startActivity(intent);
                    finish();

                }
            });
            AlertDialog alertDialog = builder.create();
            // show it
            alertDialog.show();


        }
        // =====================================================================================================


        //        Verifier si user exist
        String userSaved = App.prefs.getString("UserName", "3630pd");
        // This check runs whether or not a network was found, and it uses a different default from
        // the one above. Any stored name switches the screen to back-home mode and fills the
        // field.
        if (!userSaved.equals("3630pd")){
            nextButton.setText(getResources().getString(R.string.BackHome));
            userExists = true;

            nameInput.setText(userSaved);

            // Example: a stored goal of 2 checks only switch2 and sets goalSessions to 2. No
            // stored goal gives 0, which checks nothing and leaves goalSessions at 0 until a
            // switch is tapped.
            int goal = App.prefs.getInt("goalNbrSeance",DEFAULT_VALUE);
            goalSessions = goal;
            if(goal ==1){
                switchOne.setChecked(true);
                switchTwo.setChecked(false);
                switchThree.setChecked(false);
            }
            if(goal == 2){
                switchOne.setChecked(false);
                switchTwo.setChecked(true);
                switchThree.setChecked(false);
            }
            if(goal == 3){
                switchOne.setChecked(false);
                switchTwo.setChecked(false);
                switchThree.setChecked(true);
            }



        }


    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
    }


    /**
     * Returns true at the first entry in PURCHASED state. A null list, null entries, or only
     * pending or empty lists give false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purches) {
        if (purches == null) {
            return false;
        }
        for (Purchase purchase : purches) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishing and starting the same intent reruns onCreate, which rereads prefs and the launch
     * extras.
     */
    private void refreshActivity(){

            Intent intent = getIntent();
            finish();
            startActivity(intent);

    }






}
