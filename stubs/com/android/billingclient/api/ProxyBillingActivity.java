// Stand-in for the Play Billing client (not served here): the screen a buy intent is handed to; it does nothing.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty here, while the Play Billing activity launches the buy flow and passes its result back.
 */
public class ProxyBillingActivity extends Activity {
}
