// Stand-in for the Play Billing client (not served here): a SKU's details, kept as JSON (productId, type, price).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only getSku and getType are kept, while the Play Billing class also gives price, title and other
 * fields.
 */
public class SkuDetails {
    /** The JSON text. */
    public final String a;
    /** a, parsed. */
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }
}
