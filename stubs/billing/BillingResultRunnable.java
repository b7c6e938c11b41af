// Stand-in for the Play Billing client (not served here): hands a buy flow's failure to the client's PurchasesUpdatedListener, with no purchase.
package billing;

import com.android.billingclient.api.BillingClientImpl;

public class BillingResultRunnable implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;

    public BillingResultRunnable(int kind, BillingClientImpl client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }
}
