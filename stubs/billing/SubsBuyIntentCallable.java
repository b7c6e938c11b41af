// Stand-in for the Play Billing client (not served here): asks the stand-in store for a buy intent.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class SubsBuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails skuDetails;

    public SubsBuyIntentCallable(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        // The library passes skuType to the store service; this stub ignores it.
        return client.getBuyIntent(skuDetails);
    }
}
