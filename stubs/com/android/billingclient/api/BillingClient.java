// Stand-in for the Play Billing client (not served here): the client type, its SKU types and response codes.
package com.android.billingclient.api;

public abstract class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /**
     * Only six of the library's response codes, with its values; others such as DEVELOPER_ERROR
     * (5) and ERROR (6) are absent in this stub.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public abstract boolean isReady();

    public abstract void endConnection();
}
