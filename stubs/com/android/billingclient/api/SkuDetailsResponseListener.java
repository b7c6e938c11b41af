// Stand-in for the Play Billing client (not served here): told the SKU details of a query.
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
