// Stand-in for the Play Billing client (not served here): told when the connection is set up.
package com.android.billingclient.api;

import billing.BillingResult;

/**
 * Declares only the setup callback, while the Play Billing interface also has
 * onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
