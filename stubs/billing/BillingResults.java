// Stand-in for the Play Billing client (not served here): the fixed results the buy flow posts.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

/**
 * These results carry only a response code; the library's matching results also carry a debug
 * message, which tells the four FEATURE_NOT_SUPPORTED ones apart.
 */
public final class BillingResults {
    public static final BillingResult OK = of(BillingResponseCode.OK);
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    public static final BillingResult SERVICE_TIMEOUT = of(BillingResponseCode.SERVICE_TIMEOUT);
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingResponseCode.SERVICE_DISCONNECTED);

    private static BillingResult of(int responseCode) {
        BillingResult result = new BillingResult();
        result.a = responseCode;
        return result;
    }
}
