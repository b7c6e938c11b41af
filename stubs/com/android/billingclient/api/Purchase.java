// Stand-in for the Play Billing client (not served here): a purchase, with only its state.
package com.android.billingclient.api;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final int purchaseState;

    /**
     * Built from a bare state here, while the Play Billing Purchase is built from purchase JSON
     * and a signature.
     */
    public Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
