// Stand-in for the Play Billing client (not served here): told the outcome of a buy flow.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
