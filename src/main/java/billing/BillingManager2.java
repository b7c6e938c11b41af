/*
 * Subclass that only fixes the SKU type to subscriptions. Connection, queries and callbacks all
 * run unchanged in BillingManager.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.List;

/**
 * Subscriptions (cc_premium_subscribe, cc_premium_promp): BillingManager for the "subs" SKU type. The
 * shop's buy button launches its flow through billingClient.
 */
public class BillingManager2 extends BillingManager {

    // The same callbacks as BillingManager's
    public interface SubscriptionListener extends BillingListener {
    }

    public BillingManager2(Activity activity, SubscriptionListener listener, List<String> skus) {
        // The narrower listener type only constrains callers; it is passed on as a plain
        // BillingListener.
        super(activity, listener, skus, BillingClient.SkuType.SUBS);
    }
}
