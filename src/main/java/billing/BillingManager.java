/*
 * Wraps one billing client per manager. The constructor connects at once, and each client callback
 * is forwarded to the BillingListener after its response code is checked. A successful setup
 * starts two async queries, one for SKU details and one for owned purchases, whose answers reach
 * the listener as a map and as a list. The SKU list and type are fixed at construction, which lets
 * BillingManager2 reuse all of this for subscriptions.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.HashMap;
import java.util.List;

/**
 * One-time purchases (cc_premium, cc_premium_reduc). Connects the billing client; once it is ready,
 * reports the SKU details and the purchases already owned. A purchase completed later is reported
 * with onPurchasesUpdated, then onPremiumGranted; an owned one never grants, since the screens restart
 * themselves there.
 */
public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener,
        SkuDetailsResponseListener, PurchasesResponseListener {

    // The screens implement it for both managers
    public interface BillingListener {
        void onPurchasesQueried(List<Purchase> purchases);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPremiumGranted();

        void onPremiumRestored();

        void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap);

        void onBillingFinished();
    }

    public BillingClientImpl billingClient;
    public Context context;
    private final BillingListener listener;
    private final List<String> skus;
    private final String skuType;

    public BillingManager(Activity activity, BillingListener listener, List<String> skus) {
        this(activity, listener, skus, BillingClient.SkuType.INAPP);
    }

    /**
     * Package-private, so only code in this package, such as BillingManager2, picks the SKU type.
     * Building a manager already starts the connection.
     */
    BillingManager(Activity activity, BillingListener listener, List<String> skus, String skuType) {
        this.context = activity;
        this.listener = listener;
        this.skus = skus;
        this.skuType = skuType;
        billingClient = new BillingClientImpl(activity, this);
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On any other setup code nothing is queried and onBillingFinished is never called, so the
        // listener hears nothing at all.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(skuType, skus, this);
            billingClient.queryPurchasesAsync(skuType, this);
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Keyed by SKU id; a repeated id keeps the last entry. Only a successful response
            // reaches the listener.
            HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
            for (SkuDetails skuDetails : skuDetailsList) {
                skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            }
            listener.onSkuDetailsLoaded(skuDetailsMap);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onPurchasesQueried(purchases);
        }
        // Runs whatever the response code, so the listener always learns that the purchase query
        // ended, even when it failed and onPurchasesQueried was skipped.
        listener.onBillingFinished();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            listener.onPurchasesUpdated(purchases);
            // Grants once, at the first PURCHASED entry. Entries in other states, such as pending,
            // never grant; onPurchasesUpdated has already received the whole list.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    listener.onPremiumGranted();
                    return;
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned result is reported as a restore, not a grant, and carries no
            // purchase list.
            listener.onPremiumRestored();
        }
    }
}
