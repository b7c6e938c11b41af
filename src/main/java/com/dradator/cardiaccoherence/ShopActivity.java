/*
 * Shop screen that loads its layout, wires the buy, support-mail and discount buttons, and creates
 * two billing managers: one gets the one-time product IDs and one gets the subscription IDs, and
 * both call back into this activity. Purchase callbacks write the premiumUser and limitedVersion
 * preferences. Grant and restore callbacks also relaunch the activity with its own intent, so
 * onCreate draws the premium layout. The weekday decides whether the sale countdown and discount
 * button show, or whether leaving by Back first offers a gift dialog. A premium flag that is
 * already stored hides the purchase views at creation.
 */
package com.dradator.cardiaccoherence;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dradator.cardiaccoherence.WorkApp.App;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.ui.handlers.ActivityActionClickListener;
import app.ui.handlers.BuyClickListener;
import app.ui.handlers.ShareAppListener;
import app.ui.handlers.ShopPlaceholderListener;
import app.ui.handlers.SupportEmailListener;

import billing.BillingManager;
import billing.BillingManager2;

import locale.LanguageContextWrapper;

import app.util.Prefs;

public class ShopActivity extends BaseActivity implements BillingManager.BillingListener, BillingManager2.SubscriptionListener {
    private BillingManager billingManager;
    public BillingManager2 subscriptionManager;
    /**
     * Product IDs handed to BillingManager in onCreate; the subscription IDs below go to
     * BillingManager2.
     */
    private List<String> skuIds = Arrays.asList("cc_premium", "cc_premium_reduc");

    private List<String> subscriptionSkus = Arrays.asList("cc_premium_subscribe", "cc_premium_promp");

    /**
     * Latches once a completed purchase is seen, so later purchase callbacks on this instance can
     * no longer reset premiumUser to false.
     */
    private boolean premiumChecked = false;


    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {

        // An empty or null list writes premiumUser as false but leaves limitedVersion untouched.
        if (!premiumChecked) {
            if (hasCompletedPurchase(purchases)) {

                // Mark the user as premium
                Prefs.putBoolean(App.prefs, "limitedVersion", false);
                Prefs.putBoolean(App.prefs, "premiumUser", true);
                premiumChecked = true;
            } else {
                Prefs.putBoolean(App.prefs, "premiumUser", false);

            }

        }
    }
    /**
     * Handles the result of a purchase query the same way as onPurchasesUpdated, sharing the
     * premiumChecked latch with it.
     */
    @Override
    public void onPurchasesQueried(List<Purchase> purchases) {

        if (!premiumChecked) {
            if (hasCompletedPurchase(purchases)) {

                // Mark the user as premium
                Prefs.putBoolean(App.prefs, "limitedVersion", false);
                Prefs.putBoolean(App.prefs, "premiumUser", true);
                premiumChecked = true;
            } else {
                Prefs.putBoolean(App.prefs, "premiumUser", false);

            }

        }
    }

    /**
     * Returns true at the first non-null purchase in the PURCHASED state; entries in any other
     * state don't count, and a null list gives false.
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

    @Override
    public void onBillingFinished() {
    }

    @Override
    public void onPremiumGranted() {
        restartWithPremium();
    }

    @Override
    public void onPremiumRestored() {
        restartWithPremium();
    }


    /**
     * Stores both premium flags, then finishes and relaunches this activity with the intent that
     * started it, so onCreate runs again and reaches the premium branch that hides the buying
     * views.
     */
    private void restartWithPremium() {
        Prefs.putBoolean(App.prefs,"limitedVersion", false);
        App.prefs.edit().putBoolean("premiumUser", true).apply();
        Intent gotoHome2 = getIntent();
        finish();
        startActivity(gotoHome2);
    }


    /**
     * Plays a button sound, then shows a gift dialog whose positive button hands off to
     * ShareAppListener and whose negative button to ShopPlaceholderListener.
     */
    public void onClick(View v) {
        playButtonSound();
        androidx.appcompat.app.AlertDialog.Builder giftDialog2 = new AlertDialog.Builder(ShopActivity.this);

        String giftMessage2 = getResources().getString(R.string.getSoldOnPrice1);

        giftDialog2.setMessage(giftMessage2).setTitle(R.string.gift);
        giftDialog2.setPositiveButton(R.string.shareApp, new ShareAppListener(ShopActivity.this));
        giftDialog2.setNegativeButton(R.string.No, new ShopPlaceholderListener());

        giftDialog2.show();
    }


    /**
     * Set per weekday in onCreate; when true, the sale timer shows and the discount button stays
     * visible.
     */
    private Boolean soldToday = false;

    private TextView descText1;
    private TextView descText2;
    private TextView descText3;
    private TextView soldTimerText;
    private TextView avisText;
    private Button buyButton ;
    private Button reductionButton;
    private ImageView tick2Image;
    private ImageView tick3Image;
    private TextView titleText;
    private View buyView;
    private View gmailView;
    /**
     * Set per weekday in onCreate, always the opposite of soldToday; when true and the user isn't
     * premium, Back shows the gift dialog before leaving.
     */
    private boolean limitedOffer = false;


    public boolean reserved= false;


    public void playButtonSound() {

        // The bound 13 matches the array length, so the index runs from 0 to 12.
        int randomInt = new Random().nextInt(13);

            int[] buttonsSounds = new int[]{R.raw.btn1, R.raw.btn2, R.raw.btn3, R.raw.btn4, R.raw.btn5,R.raw.btn6,R.raw.btn7,R.raw.btn8,R.raw.btn9,R.raw.btn10,R.raw.btn11,R.raw.btn12,R.raw.btn13};
            MediaPlayer btnPlayer = MediaPlayer.create(this, buttonsSounds[randomInt]);
            // MediaPlayer.create returns null when the player can't be built, in which case the
            // click stays silent.
            if (btnPlayer != null) {
                btnPlayer.setVolume(0.4f, 0.4f);
                // Each press creates its own player, and the player is released once its sound
                // finishes.
                btnPlayer.setOnCompletionListener(MediaPlayer::release);
                btnPlayer.start();
            }
        }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before the activity uses it, so resources resolve through
        // LanguageContextWrapper.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        descText1 = findViewById(R.id.tvDesc1);
        tick2Image = findViewById(R.id.ivTick2);
        descText2 = findViewById(R.id.tvDesc2);
        soldTimerText = findViewById(R.id.tvSoldTimer);
        tick3Image = findViewById(R.id.ivTick3);
        descText3 = findViewById(R.id.tvDesc3);
        reductionButton = findViewById(R.id.btReduction);
        titleText = findViewById(R.id.shopTitle);



        buyButton = findViewById(R.id.btBuy);
        soldTimerText = findViewById(R.id.tvSoldTimer);
        avisText =findViewById(R.id.tvDescriptionAvis);
        buyView = findViewById(R.id.btBuy);
        gmailView = findViewById(R.id.gmail);



        buyView.setOnClickListener(new BuyClickListener(ShopActivity.this));
        gmailView.setOnClickListener(new SupportEmailListener(ShopActivity.this));
        reductionButton.setOnClickListener(new ActivityActionClickListener(ShopActivity.this,1));

        // Each manager receives this activity twice plus its ID list; their results arrive through
        // the listener methods this class implements.
        billingManager = new BillingManager(this, this,skuIds);
        subscriptionManager = new BillingManager2(this, this,subscriptionSkus);


        // Discount days show the sale timer; the other days offer the gift dialog on leaving
        Date today = Calendar.getInstance().getTime();
        // Formatted with Locale.ENGLISH so the abbreviations match the case labels whatever the
        // device language; Tuesday, Thursday and Sunday are sale days, and every other day is a
        // limited-offer day.
        String day = new SimpleDateFormat("EE", Locale.ENGLISH).format(today.getTime());
        switch (day) {
            case ("Mon"):
                soldToday = false;
                limitedOffer = true;

                break;

            case ("Tue"):
                soldToday = true;
                limitedOffer = false;

                break;

            case ("Wed"):
                soldToday = false;
                limitedOffer = true;
                break;
            case ("Thu"):
                soldToday = true;
                limitedOffer = false;
                break;
            case ("Fri"):
                soldToday = false;
                limitedOffer = true;
                break;

            case ("Sat"):
                soldToday = false;
                limitedOffer = true;
                break;

            case ("Sun"):
                soldToday = true;
                limitedOffer = false;
                break;


        }

        if(soldToday) {
            soldTimerText.setVisibility(View.VISIBLE);
            Calendar rightNow = Calendar.getInstance();
            int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
            // Counts whole hours to midnight including the current one: at 21:40 HOUR_OF_DAY is 21
            // and the timer reads 3H, while just after midnight it reads 24H.
            int hoursLeftBeforeMidnight = 24 - currentHour;

            soldTimerText.setText(getResources().getString(R.string.timeRemainingSold)+ hoursLeftBeforeMidnight+ "H");

        }
        else {
            soldTimerText.setVisibility(View.GONE);
            // Non-sale days hide the discount button along with the timer.
            reductionButton.setVisibility(View.GONE);

        }


        // This local array shadows the avisText field, so the TextView is reached below as
        // this.avisText.
        String[] avisText = {getResources().getString(R.string.avis1),
                getResources().getString(R.string.avis2),
                getResources().getString(R.string.avis3),
                getResources().getString(R.string.avis4),
                getResources().getString(R.string.avis5)
        };

        Random rand2 = new Random();
        // A fresh pick on every creation, so the review text can change each time the screen
        // opens.
        int randomInt2 = rand2.nextInt(avisText.length);
        String avis = avisText[randomInt2];
        this.avisText.setText(avis);






        // Runs after the weekday logic so a stored premium flag overrides it: the timer and
        // discount button are hidden again and the first description switches to the restore text.
        if(App.prefs.getBoolean("premiumUser",false)){
            buyButton.setVisibility(View.GONE);
            descText1.setText(getResources().getText(R.string.restoreInApp));
            descText2.setVisibility(View.INVISIBLE);
            descText3.setVisibility(View.GONE);
            titleText.setVisibility(View.INVISIBLE);
            tick2Image.setVisibility(View.INVISIBLE);
            tick3Image.setVisibility(View.GONE);
            soldTimerText.setVisibility(View.GONE);
            reductionButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingManager != null) {
            BillingClient billingClient = billingManager.billingClient;
            // The connection is ended and the manager's client reference cleared only when the
            // client reports ready; otherwise the reference is left as it is.
            if (billingClient != null && billingClient.isReady()) {
                billingClient.endConnection();
                billingManager.billingClient = null;
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Premium users skip the dialog even on offer days.
        if(limitedOffer && !App.prefs.getBoolean("premiumUser",false)) {
            AlertDialog.Builder giftDialog = new AlertDialog.Builder(ShopActivity.this);

            String giftMessage = getResources().getString(R.string.giveUpShop);

            giftDialog.setMessage(giftMessage).setTitle(R.string.gift);
            giftDialog.setPositiveButton(R.string.buy, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Buy simulates a tap on the buy button, so its BuyClickListener handles the
                    // purchase.
                    buyButton.performClick();
                }
            });

            giftDialog.setNegativeButton(R.string.No, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining does the same as the plain branch below: this screen finishes and
                    // HomeActivity opens.
                    finish();

                    Intent gotoHome = new Intent(ShopActivity.this,HomeActivity.class);

                    startActivity(gotoHome);


                }
            });

            giftDialog.show();


        } else{
            finish();
            Intent gotoHome = new Intent(ShopActivity.this,HomeActivity.class);

            startActivity(gotoHome);

        }
    }

    @Override
    public void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap) {
        // Merges each loaded batch into the field, so successive batches accumulate and a repeated
        // ID keeps the newest details.
        this.skuDetailsMap.putAll(skuDetailsMap);

    }
    /**
     * Created at construction, before onCreate builds the managers, so the map exists by the time
     * any details arrive.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();


}
