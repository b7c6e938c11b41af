// Stand-in for the Play Billing client (not served here): told the owned purchases of a query.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
