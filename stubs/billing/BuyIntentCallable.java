// Stand-in for the Play Billing client (not served here): asks the stand-in store for a buy intent with extra params.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails skuDetails;

    public BuyIntentCallable(BillingClientImpl client, int screenId, SkuDetails skuDetails, String skuType,
                             BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        // The library sends every constructor argument to the store service; this stub ignores all
        // but skuDetails.
        return client.getBuyIntent(skuDetails);
    }
}
