/*
 * Robolectric tests of the shop and the prompts that lead to it, for a user whose trial has ended.
 * BillingClientImpl.completePurchaseForTest sets which product, if any, the next buy completes
 * with, and the @After resets it to null so a purchase cannot carry into another test. shop()
 * builds ShopActivity and idles the looper so queued billing callbacks fill skuDetailsMap before
 * assertions. Other tests start from HomeActivity, whose dialogs open the shop, a share chooser or
 * a rating page.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.billingclient.api.BillingClientImpl;
import com.dradator.cardiaccoherence.WorkApp.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class ShopTest extends AppTest {

    @Before
    public void aUserWhoseTrialEnded() {
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob")
                .putBoolean("firstrunMessage", false).putBoolean("limitedVersion", true).commit();
    }

    @After
    public void noPurchase() {
        // Null means the next buy completes with no purchase.
        BillingClientImpl.completePurchaseForTest(null);
    }

    private static ShopActivity shop() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return shop;
    }

    @Test
    public void theShopHoldsTheDetailsOfEverySkuAndAnUnpaidBuyGrantsNothing() {
        ShopActivity shop = shop();
        // Four products are loaded, among them the subscription and the one-time premium.
        assertEquals(4, shop.skuDetailsMap.size());
        assertTrue(shop.skuDetailsMap.containsKey("cc_premium_subscribe"));
        assertTrue(shop.skuDetailsMap.containsKey("cc_premium"));

        // With no purchase set, buying changes nothing: the user stays limited and not premium,
        // and no activity is started.
        shop.findViewById(R.id.btBuy).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(App.prefs.getBoolean("premiumUser", false));
        assertTrue(App.prefs.getBoolean("limitedVersion", false));
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void aPurchaseMakesTheUserPremiumOnce() {
        ShopActivity shop = shop();
        // Makes the next buy complete with the subscription.
        BillingClientImpl.completePurchaseForTest("cc_premium_subscribe");
        shop.findViewById(R.id.btBuy).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(App.prefs.getBoolean("premiumUser", false));
        assertFalse(App.prefs.getBoolean("limitedVersion", true));
        // Granting premium finishes the shop, and each activity started along the way must appear
        // only once, so the grant did not run twice.
        assertTrue(shop.isFinishing());
        java.util.Set<String> started = new java.util.HashSet<>();
        for (Intent next; (next = shadowOf(shop).getNextStartedActivity()) != null; ) {
            assertTrue(started.add(next.getComponent().getClassName()));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(ShopActivity.class.getName(),
                "com.android.billingclient.api.ProxyBillingActivity")), started);

        // Opened again, the shop finds the purchase already owned and does not restart itself.
        ShopActivity again = shop();
        assertTrue(App.prefs.getBoolean("premiumUser", false));
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theTrialEndedDialogOpensTheShop() {
        // A trial that has already started and whose end date is long past makes home show the
        // trial-ended dialog at start.
        App.prefs.edit().putBoolean("firstLaunchTrySt", false).putString("dateEndTry", "2000-01-01").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog ended = (AlertDialog) ShadowDialog.getLatestDialog();
        ended.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ShopActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeAsksForARatingAndAShareAndTheShopOffersMail() {
        // A launch count of 5 makes home show the share and rating prompts.
        App.prefs.edit().putInt("nbrLaunch", 5).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(App.prefs.getBoolean("shareAppNewTricks", false));

        // The rating dialog is the first dialog shown, so it is taken from the shown list after
        // the share dialog has been handled.
        AlertDialog rate = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.dradator.cardiaccoherence",
                shadowOf(home).getNextStartedActivity().getData().toString());

        ShopActivity shop = shop();
        shop.findViewById(R.id.gmail).performClick();
        // The mail button wraps its message in a chooser, so the mail intent is read from
        // EXTRA_INTENT.
        Intent mail = shadowOf(shop).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void theSaleTimerOpensTheGiftDialogWhoseShareReservesThePromoPrice() {
        ShopActivity shop = shop();
        shop.findViewById(R.id.tvSoldTimer).performClick();
        androidx.appcompat.app.AlertDialog gift = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(shop.getString(R.string.getSoldOnPrice1),
                ((android.widget.TextView) gift.findViewById(android.R.id.message)).getText().toString());
        gift.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Sharing from the gift dialog sets reserved and opens a share chooser.
        assertTrue(shop.reserved);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shop).getNextStartedActivity().getAction());
    }
}
