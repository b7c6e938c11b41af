// Stand-in for the Play Billing client (not served here): the parameters of a buy flow.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class BillingFlowParams {
    /** Extra params wanted (the SKU has a package name). */
    public boolean a;
    /** accountId. */
    public String b;
    /** oldSkuPurchaseToken. */
    public String c;
    /** obfuscatedProfileId. */
    public String d;
    /** prorationMode. */
    public int e;
    /** The SKUs to buy. */
    public ArrayList<SkuDetails> f;
    /** vr. */
    public boolean g;
}
