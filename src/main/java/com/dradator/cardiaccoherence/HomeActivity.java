/*
 * Main screen: it hosts the bottom navigation with a meditation fragment and seeds the trophy
 * table once. Then, only when a network is active, it starts the two billing managers, counts
 * launches to pace the rating and sharing prompts, shows a one-time welcome and runs a two-day
 * trial for non-premium users. State is shared through App.prefs: billing callbacks write
 * premiumUser and limitedVersion there. onCreate reads premiumUser only at its start, so the grant
 * and restore callbacks restart the activity to pick up the new value.
 */
package com.dradator.cardiaccoherence;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.util.Prefs;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.handlers.BottomNavListener;
import com.dradator.cardiaccoherence.FirstLaunch.CancelListener;
import app.ui.handlers.DisableRemindersClickListener;
import app.ui.handlers.FinishActivityDialogListener;
import app.ui.handlers.MeditationFragment;
import app.ui.handlers.NoOpDialogListener;
import app.ui.handlers.NoOpNegativeListener;
import app.ui.handlers.RateYesListener;
import app.ui.handlers.ShareAdviceDialogListener;
import app.ui.handlers.ShareAppDialogListener;

import billing.BillingManager;
import billing.BillingManager2;

import locale.LanguageContextWrapper;

/**
 * Both billing managers are constructed in onCreate with this activity as their listener, so all
 * purchase and premium results arrive through the callback methods below.
 */
public class HomeActivity extends BaseActivity implements BillingManager.BillingListener, BillingManager2.SubscriptionListener {

    public static final int requestInt = 0;
    public static final String SKU_INSCRIPTION ="cc_premium";
    public static final String SKU_INSCRIPTION_R ="cc_premium_reduc";
    public static final String SKU_INSCRIPTION2 ="cc_premium_subscribe";
    public static final String SKU_INSCRIPTION3 ="cc_premium_promp";
    public int nbrLaunch;
    public Map<String, Integer> counter = new HashMap<>();
    public Map<String, Date> lastUpdates = new HashMap<>();

    /**
     * Fixed-size list from Arrays.asList handed to BillingManager; calling add or remove on it
     * throws UnsupportedOperationException, so change the product set here.
     */
    public List<String> skuList = Arrays.asList(
            SKU_INSCRIPTION,
            SKU_INSCRIPTION_R);
    /**
     * Handed to BillingManager2 in onCreate, with the same fixed-size rule as skuList.
     */
    public List<String> skuList2 = Arrays.asList(
            SKU_INSCRIPTION2,
            SKU_INSCRIPTION3);
    /**
     * Snapshot of the premiumUser preference taken at the top of onCreate; it is not refreshed
     * when billing callbacks change the preference later.
     */
    public boolean premiumUser;
    /**
     * Read from prefs in onCreate; when true, the rate prompt on even launches is skipped.
     */
    public boolean noReminderPlease;
    public String userName;
    /**
     * Latch for the purchase callbacks: false from construction and set true after the first
     * completed purchase is seen, after which both callbacks ignore further results.
     */
    public boolean mVisible;

    /**
     * Returns true as soon as any non-null purchase is in the PURCHASED state; a null list, an
     * empty list or a list holding only null or pending purchases gives false.
     */
    private static boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Until the latch is set, every call without a completed purchase writes premiumUser false.
     * The first call with one clears limitedVersion, writes premiumUser true and sets mVisible, so
     * a later empty result can no longer revoke premium in this activity instance.
     */
    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {
        if(!mVisible){
            if (hasCompletedPurchase(purchases)) {
                Prefs.putBoolean(App.prefs, "limitedVersion", false);
                Prefs.putBoolean(App.prefs, "premiumUser", true);
                mVisible=true;
            } else {
                Prefs.putBoolean(App.prefs, "premiumUser", false);
            }
        }

    }

    /**
     * Same handling as onPurchasesQueried and the same mVisible latch, so whichever callback sees
     * a completed purchase first ends processing for both.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if(!mVisible){
            if (hasCompletedPurchase(purchases)) {
                Prefs.putBoolean(App.prefs, "limitedVersion", false);
                Prefs.putBoolean(App.prefs, "premiumUser", true);
                mVisible=true;
            } else {
                Prefs.putBoolean(App.prefs, "premiumUser", false);
            }
        }

    }

    /**
     * Called from onCreate when the current time is past dateEndTry; the reset values and
     * limitedVersion are written every time, even when noAskForShop suppresses the dialog below.
     */
    @SuppressLint("StringFormatInvalid")
    public void showTrialEndedDialog(){
        //the trial has ended: reset the premium settings and offer the shop
        Prefs.putBoolean(App.prefs, "notifActivateManual", true);
        Prefs.putBoolean(App.prefs, "squareBreathActivate", false);
        Prefs.putBoolean(App.prefs, "countdownBeforeLaunch", false);
        // commit blocks until the value is written, and each of these lines opens its own editor.
        App.prefs.edit().putInt("trans1", 1).commit();
        App.prefs.edit().putInt("trans2", 1).commit();
        App.prefs.edit().putString("inspirationTimeSettings", "0").commit();
        App.prefs.edit().putString("expirationTimeSettings", "0").commit();
        App.prefs.edit().putString("backAnim", "back6").commit();
        // Stored as the localized resource text, so the saved value follows the resource
        // configuration active at this moment.
        App.prefs.edit().putString("defaultMusic", getResources().getString(R.string.douceurs)).commit();
        App.prefs.edit().putString("globalTheme", "classic").commit();
        Prefs.putBoolean(App.prefs, "limitedVersion", true);

        // noAskForShop is set by the neutral button's NoShopAskListener, so choosing it stops this
        // dialog on later trial checks while the resets above still run.
        if (!App.prefs.getBoolean("noAskForShop", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
            // Non-cancelable, so the user must pick a button: the negative one does nothing, the
            // positive one opens the shop and the neutral one suppresses future prompts.
            builder.setMessage(getResources().getString(R.string.tryEnded,userName))
                    .setTitle(getResources().getString(R.string.Info))
                    .setCancelable(false)
                    .setNegativeButton(getResources().getString(R.string.limited),
                            new DismissListener())
                    .setPositiveButton(getResources().getString(R.string.magasin),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // finish runs before the shop starts, so this home screen is
                                    // removed rather than kept below the shop on the back stack.
                                    finish();
                                    Intent intent2 = new Intent(HomeActivity.this, ShopActivity.class);
                                    startActivity(intent2);
                                }
                            })
                    .setNeutralButton(getResources().getString(R.string.noReminderPlease),
                            new NoShopAskListener());

            builder.create().show();
        }
    }


    /**
     * Marks premium, then restarts the activity with its own launching intent, so onCreate runs
     * again with premiumUser true and takes the premium branches, skipping the trial check.
     */
    @Override
    public void onPremiumGranted() {
        Prefs.putBoolean(App.prefs, "limitedVersion", false);
        App.prefs.edit().putBoolean("premiumUser",true).apply();
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Identical to onPremiumGranted: restored and newly bought premium lead to the same stored
     * state and restart.
     */
    @Override
    public void onPremiumRestored() {
        Prefs.putBoolean(App.prefs, "limitedVersion", false);
        App.prefs.edit().putBoolean("premiumUser",true).apply();
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap) {

    }

    @Override
    public void onBillingFinished() {

    }

    /**
     * The base context is wrapped before the activity is attached, so every getResources lookup
     * below resolves through the wrapped context.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageContextWrapper.wrap(base));
    }

    /**
     * Order matters: preferences are read first, trophies seeded, navigation and the first
     * fragment set up, and only then do the network steps run. With no active network, billing,
     * launch counting, the welcome and the trial logic are all skipped for this creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // The field userName feeds the trial-ended and gift dialogs and falls back to a fixed
        // default when no name was saved.
        userName = App.prefs.getString("UserName", "Jean");
        premiumUser = App.prefs.getBoolean("premiumUser", false);
        noReminderPlease = App.prefs.getBoolean("noReminderPlease", false);

        // addTrophy guards a one-time seed of nine trophy rows; it is written only after all the
        // inserts, so if creation stops before then, the seeding runs again on the next creation.
        boolean hd = App.prefs.getBoolean("addTrophy", false);
        if(!hd) {
            String trophyName;
            String trophyNote;
            // This local shadows the userName field with a different fallback and is formatted
            // into each trophy note.
            String userName = App.prefs.getString("UserName", "Meilleur utilisateur :)");

//insert the trophies in order
                trophyName = getResources().getString(R.string.beginner);
                trophyNote =getResources().getString(R.string.begDesc, userName);
                // Each trophy gets its own open, insert and close on a writable database from
                // App.dbHelper. All rows start with unlockTrophy 0, and nbrforunlock rises 1, 5,
                // 10, 25, 50, 100, 250, 500, 1000 across ids 1 to 9.
                SQLiteDatabase db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
                ContentValues totemValues = new ContentValues();
                totemValues.put("idTrophy", 1);
                totemValues.put("nameTrophy", trophyName);
                totemValues.put("noteTrophy", trophyNote);
                totemValues.put("unlockTrophy", 0);
                totemValues.put("nbrforunlock",1);
                // insert returns -1 on failure instead of throwing, and the returned row id is
                // ignored, so one failed row does not stop the remaining inserts or the flag.
                db.insert("trophyTable", null, totemValues);
                db.close();

            trophyName = getResources().getString(R.string.amateur);
            trophyNote =getResources().getString(R.string.amaDesc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 2);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",5);
            db.insert("trophyTable", null, totemValues);
            db.close();


            trophyName = getResources().getString(R.string.advanced);
            trophyNote =getResources().getString(R.string.advDesc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 3);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",10);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.pro);
            trophyNote =getResources().getString(R.string.proDesc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 4);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",25);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.master);
            trophyNote =getResources().getString(R.string.masDesc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 5);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",50);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.lord);
            trophyNote =getResources().getString(R.string.lorDesc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 6);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",100);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.lord2);
            trophyNote =getResources().getString(R.string.lor2Desc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 7);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",250);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.lord3);
            trophyNote =getResources().getString(R.string.lo3Desc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 8);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",500);
            db.insert("trophyTable", null, totemValues);
            db.close();

            trophyName = getResources().getString(R.string.illuminaty);
            trophyNote =getResources().getString(R.string.lor4Desc, userName);
            db = com.dradator.cardiaccoherence.WorkApp.App.dbHelper.getWritableDatabase();
            totemValues = new ContentValues();
            totemValues.put("idTrophy", 9);
            totemValues.put("nameTrophy", trophyName);
            totemValues.put("noteTrophy", trophyNote);
            totemValues.put("unlockTrophy", 0);
            totemValues.put("nbrforunlock",1000);
            db.insert("trophyTable", null, totemValues);
            db.close();


            Prefs.putBoolean(App.prefs, "addTrophy", true);

        }
        // navigationListener is a field initialized during construction, so it is ready to install
        // here.
        navView.setOnNavigationItemSelectedListener(navigationListener);
        navView.setItemIconTintList(null);
        // The meditation fragment is the first content shown whatever the network state.
        App.resetFragment(getSupportFragmentManager(), new MeditationFragment());

        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; a missing
        // ConnectivityManager is treated the same way, and both send control to the restart dialog
        // at the end.
        NetworkInfo netInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        if (netInfo != null) {
            // The managers are not kept in a field; their results reach this activity only through
            // the callbacks above.
            new BillingManager(this, this, skuList);
            new BillingManager2(this,this,skuList2);

            // Launches are counted only when a network is active; the incremented count is
            // committed before the prompts below test it.
            nbrLaunch = App.prefs.getInt("nbrLaunch", 0)+1;
            App.prefs.edit().putInt("nbrLaunch", nbrLaunch).commit();

            // Example: launch 2 or 4 shows the rate prompt, launch 3 or 9 shows the share prompt,
            // and launch 6 shows both, with the share dialog created last on top.
            if(nbrLaunch%2==0 && !noReminderPlease){
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                builder.setMessage(getResources().getString(R.string.noter_app_desc2))
                        .setTitle(getResources().getString(R.string.info))
                        .setCancelable(false)
                        .setNegativeButton(getResources().getString(R.string.no),
                                new NoOpNegativeListener())
                        .setNeutralButton(getResources().getString(R.string.noReminderPlease),
                                new DisableRemindersClickListener())
                        .setPositiveButton(getResources().getString(R.string.yes),
                                new RateYesListener(this));
                builder.create().show();
            }

            // Skipped for good once the shareAppNewTricksAdvice preference is true.
            if(nbrLaunch%3==0 && !App.prefs.getBoolean("shareAppNewTricksAdvice", false)){
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                builder.setMessage(getResources().getString(R.string.giftDesc, userName))
                        .setTitle(getResources().getString(R.string.gift))
                        .setCancelable(false)
                        .setNeutralButton(getResources().getString(R.string.noReminderPlease),
                                new ShareAdviceDialogListener())
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                new CancelListener())
                        .setPositiveButton(getResources().getString(R.string.shareApp),
                                new ShareAppDialogListener(this));
                builder.create().show();
            }


            // firstrunMessage makes the welcome appear once. Its text depends on premiumUser as
            // read at the start, and the flag is cleared right after showing, so the other variant
            // never appears later.
            if (!premiumUser && App.prefs.getBoolean("firstrunMessage", true)){
                String userName = App.prefs.getString("UserName", "Jean");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(HomeActivity.this);
                builder2.setMessage(getResources().getString(R.string.thankForDownload))
                        .setTitle(getResources().getString(R.string.welcomeNewUser)+ userName)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok),
                                new NoOpDialogListener());

                builder2.create().show();
                Prefs.putBoolean(App.prefs, "firstrunMessage", false);
            }
            else if (premiumUser && App.prefs.getBoolean("firstrunMessage", true)){
                String userName = App.prefs.getString("UserName", "Jean");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(HomeActivity.this);
                builder2.setMessage(getResources().getString(R.string.welcomeBack))
                        .setTitle(getResources().getString(R.string.youBack, userName))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok),
                                new NoOpDialogListener());

                builder2.create().show();
                Prefs.putBoolean(App.prefs, "firstrunMessage", false);
            }

            // For non-premium users only, the first online launch stores an end date two calendar
            // days ahead; every later such launch compares the current time to it.
            if (!premiumUser) {
                if (App.prefs.getBoolean("firstLaunchTrySt", true)) {
                    Calendar cal = Calendar.getInstance();//get the value for today
                    // SimpleDateFormat uses the default locale and time zone, so the stored end
                    // date is a local calendar day.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");//create a format
                    cal.add(Calendar.DATE, 2);//added 2 days to the current date
                    String date = format1.format(cal.getTime());//end date save
                    App.prefs.edit().putString("dateEndTry", date).commit();
                    Prefs.putBoolean(App.prefs, "firstLaunchTrySt", false);
                }

                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd"); //create a format
                try {
                    Date d2 = Calendar.getInstance().getTime(); //get the current date
                    // The stored day parses to the local midnight that starts it. Example: a first
                    // launch at any hour on day D stores D+2, so the trial covers D and D+1 and
                    // ends at midnight of D+2. A missing dateEndTry makes the fallback text fail
                    // to parse, which skips both branches.
                    Date d1 = format1.parse(App.prefs.getString("dateEndTry", "null")); //get the end date
                    if (d2.after(d1)) {//if current date>end date
                        showTrialEndedDialog();
                    } else {
                        // Inside the trial, the full version is enabled again on each launch by
                        // clearing limitedVersion.
                        App.prefs.edit().putBoolean("limitedVersion", false).commit();

                    }

                } catch (Exception e) {
                    // A parse failure is only logged; no trial state changes on that launch.
                    Log.d("tag", "error");
                }
            }



            // On the first online launch only, square breathing is switched off; later launches
            // leave the stored choice alone.
            if (App.prefs.getBoolean("firstrunSquare", true)) {
                Prefs.putBoolean(App.prefs, "firstrunSquare", false);
                Prefs.putBoolean(App.prefs, "squareBreathActivate", false);
            }

        }
        else{
            // Offline path: none of the network steps ran, and this dialog's only button is
            // handled by FinishActivityDialogListener with this activity.
            androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder2.setMessage(getResources().getString(R.string.restartApp))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok),
                            new FinishActivityDialogListener(this));

            builder2.create().show();
        }

    }
    /**
     * mVisible starts false for each new instance, so every restart through onPremiumGranted
     * re-evaluates the purchase callbacks from scratch.
     */
    public HomeActivity() {
        // set once a premium purchase has been handled
        mVisible = false;
    }
    /**
     * Created during construction with this activity, before onCreate installs it on the bottom
     * navigation.
     */
    public final BottomNavListener navigationListener = new BottomNavListener(this);

}
