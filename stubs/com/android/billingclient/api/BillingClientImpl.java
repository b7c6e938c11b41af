// Stand-in for the Play Billing client (not served here): connects at once, lists the app's four SKUs, owns nothing and answers every buy with USER_CANCELED, unless a test calls completePurchaseForTest.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.BillingResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClientImpl extends BillingClient {
    // SKU, type, price
    private static final String[][] CATALOGUE = {
            {"cc_premium", SkuType.INAPP, "4.99 €"},
            {"cc_premium_reduc", SkuType.INAPP, "2.99 €"},
            {"cc_premium_subscribe", SkuType.SUBS, "1.99 €"},
            {"cc_premium_promp", SkuType.SUBS, "0.99 €"},
    };

    // Set by completePurchaseForTest only
    private static String purchasedSku;

    /** Handler of the main thread: every answer is posted to it. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** Library version. */
    public final String b = "stand-in";
    /** Subscriptions supported. */
    public final boolean h = true;
    /** Extra buy-intent features (extra params, pending purchases, offer tokens, screen 15, multi-item, …): none. */
    public boolean j, k, m, n, o, p;

    public final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        e = context;
        purchasesUpdatedListener = listener;
    }

    /**
     * For tests only (nothing in the app calls it): from now on the store holds a completed purchase of
     * sku (null: none again). A buy flow for sku then ends PURCHASED through the PurchasesUpdatedListener,
     * and queries of its type list it as owned.
     */
    public static void completePurchaseForTest(String sku) {
        purchasedSku = sku;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void endConnection() {
        // The library also unbinds from the billing service; this stub only clears the ready flag.
        ready = false;
    }

    /**
     * The library binds to the Play Store's billing service and can report failure; this stub
     * always reports OK, posted to the main thread.
     */
    public void startConnection(final BillingClientStateListener listener) {
        c.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(BillingResults.OK);
            }
        });
    }

    /**
     * Unlike the library, this stub never asks the store: it returns only the CATALOGUE entries of
     * that type that are named in skus, always with OK.
     */
    public void querySkuDetailsAsync(String skuType, List<String> skus, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String[] item : CATALOGUE) {
            if (item[1].equals(skuType) && skus.contains(item[0])) {
                try {
                    skuDetailsList.add(new SkuDetails(new JSONObject().put("productId", item[0])
                            .put("type", item[1]).put("price", item[2]).toString()));
                } catch (JSONException ignored) {
                }
            }
        }
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(BillingResults.OK, skuDetailsList);
            }
        });
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = new ArrayList<>();
        for (String[] item : CATALOGUE) {
            if (item[1].equals(skuType) && item[0].equals(purchasedSku)) {
                purchases.add(new Purchase(Purchase.PurchaseState.PURCHASED));
            }
        }
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(BillingResults.OK, purchases);
            }
        });
    }

    /** Runs the buy-intent request; the answer is ready when it returns. */
    public <T> Future<T> g(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The library submits the callable to a background executor and runs onTimeout on handler
        // after timeoutMillis; this stub runs it at once on the calling thread and ignores those
        // three arguments.
        FutureTask<T> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    /**
     * The store's answer to a buy-intent request: USER_CANCELED, so no purchase and no purchase screen;
     * for the test purchase OK, and the completed purchase is then posted to the PurchasesUpdatedListener.
     */
    public Bundle getBuyIntent(SkuDetails skuDetails) {
        Bundle bundle = new Bundle();
        if (skuDetails.getSku().equals(purchasedSku)) {
            c.post(new Runnable() {
                @Override
                public void run() {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(new Purchase(Purchase.PurchaseState.PURCHASED));
                    purchasesUpdatedListener.onPurchasesUpdated(BillingResults.OK, purchases);
                }
            });
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.OK);
        } else {
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.USER_CANCELED);
        }
        return bundle;
    }
}
