/*
 * Starts a purchase of the shop's premium item when the buy button is tapped, going through the
 * shop's BillingManager2 client. onClick picks a SKU key from ShopActivity.reserved, which
 * ShareAppListener sets after a share, and looks it up in skuDetailsMap. It checks the one-item
 * list and fills a BillingFlowParams, then builds a request Bundle and hands a BuyIntentCallable
 * or SubsBuyIntentCallable to the client. It waits up to 5000 ms for the reply; a zero response
 * code launches ProxyBillingActivity with the returned PendingIntent. Each other outcome becomes a
 * BillingResult posted on the client's c handler through BillingResultRunnable, unless the thread
 * was interrupted.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResultRunnable;
import billing.BillingResults;
import billing.BuyIntentCallable;
import billing.SubsBuyIntentCallable;
import billingutil.Logger;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.dradator.cardiaccoherence.ShopActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import billing.BillingManager2;

/**
 * Keeps no purchase state of its own; the SKU key, the SKU map and the billing manager are all
 * read from the shop at tap time, so changes to reserved take effect on the next tap.
 */
public final class BuyClickListener implements View.OnClickListener
{
    private final ShopActivity shop;

    public BuyClickListener(ShopActivity shop) {
        this.shop = shop;
    }

    @Override
    public final void onClick(View view) {
        ShopActivity s = this.shop;

        s.playButtonSound();

        // The key must match an entry in skuDetailsMap; if it doesn't, get returns null and the
        // null check below throws IllegalArgumentException.
        String sku = s.reserved ? "cc_premium_promp" : "cc_premium_subscribe";

        // With an empty map, or a client that isn't ready on the next check, the tap only plays
        // the sound and no result is posted.
        if (!s.skuDetailsMap.isEmpty()) {
            BillingManager2 subscriptionManager = s.subscriptionManager;
            SkuDetails skuDetails = s.skuDetailsMap.get(sku);

            BillingClientImpl billingClient = subscriptionManager.billingClient;

            if (billingClient.isReady()) {
                // Wraps the one chosen SKU in a list, so the list size is 1 for all the steps that
                // follow.
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(skuDetails);

                // Validate the SKU list before building the purchase parameters
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }

                // A null entry here means the chosen key was missing from skuDetailsMap.
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    if (skuDetailsList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }

                // With more than one item, every SKU must share the first one's type and its
                // packageName. Any pair where either side has the "play_pass_subs" type is exempt
                // from both checks.
                if (skuDetailsList.size() > 1) {
                    SkuDetails firstSkuDetails = skuDetailsList.get(0);
                    String skuType = firstSkuDetails.getType();
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        SkuDetails other = skuDetailsList.get(i);
                        if (!skuType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                && !skuType.equals(other.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstSkuDetails.b.optString("packageName");
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        SkuDetails other = skuDetailsList.get(i);
                        if (!skuType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                && !packageName.equals(other.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                // These values feed the hasSubContainer test and the extras bundle below. Because
                // b, c and d are null, e is zero and g is false, only a, taken from the first
                // SKU's packageName, can change what those steps produce.
                BillingFlowParams billingFlowParams = new BillingFlowParams();
                billingFlowParams.a = !skuDetailsList.get(0).b.optString("packageName").isEmpty();
                billingFlowParams.b = null;
                billingFlowParams.d = null;
                billingFlowParams.c = null;
                billingFlowParams.e = 0;
                billingFlowParams.f = skuDetailsList;
                billingFlowParams.g = false;

                BillingClientImpl billingClient1 = subscriptionManager.billingClient;
                // subscriptionManager.context must be an Activity, or this cast throws
                // ClassCastException. That Activity supplies the PROXY_PACKAGE extra and starts
                // ProxyBillingActivity.
                Activity activity = (Activity) subscriptionManager.context;
                BillingResult billingResult;
                Future future;

                Callable billingCallable;
                Handler handler;

                // Readiness is checked again on the same client; if it fails, control skips to the
                // final post with SERVICE_DISCONNECTED.
                if (billingClient1.isReady()) {
                    SkuDetails firstSkuDetails1;
                    String skuType;

                    // Copies the params' list; the first entry's type becomes the item type for
                    // the subscription check, the log line and both callables.
                    ArrayList<SkuDetails> skuDetails3 = new ArrayList<>();
                    skuDetails3.addAll(billingFlowParams.f);
                    firstSkuDetails1 = skuDetails3.get(0);
                    skuType = firstSkuDetails1.getType();

                    // A "subs" item is refused with SUBSCRIPTIONS_NOT_SUPPORTED when h is false.
                    // The result is posted and the method returns before any request is built.
                    if (skuType.equals("subs")) {
                        if (!billingClient1.h) {
                            Logger.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                            billingResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            // Thread.interrupted() also clears the interrupt flag; when the thread
                            // was interrupted, no result is posted at all.
                            if (!Thread.interrupted()) {
                                billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                            }
                            return;
                        }
                    }

                    // True when any param differs from its default. Example: a first SKU with a
                    // non-empty packageName makes a true, so the value is true, and a client with
                    // j false gets EXTRA_PARAMS_NOT_SUPPORTED. With an empty packageName, every
                    // term is at its default and the value is false.
                    boolean hasSubContainer = !(!billingFlowParams.g &&
                            billingFlowParams.b == null &&
                            billingFlowParams.d == null &&
                            billingFlowParams.e == 0 &&
                            !billingFlowParams.a);

                    if (hasSubContainer && !billingClient1.j) {
                        Logger.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        if (!Thread.interrupted()) {
                            billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                        }
                        return;
                    }

                    // More than one item requires o to be true; otherwise MULTI_ITEM_NOT_SUPPORTED
                    // is posted.
                    if (skuDetails3.size() > 1) {
                        if (!billingClient1.o) {
                            Logger.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                            if (!Thread.interrupted()) {
                                billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                            }
                            return;
                        }
                    }

                    // Joins each SKU's toString with ", " between entries, and the result is used
                    // only in log messages. Two SKUs X and Y give "X, Y"; one SKU gives just its
                    // own text.
                    String skuListStr = "";
                    int i;
                    for (i = 0; i < skuDetails3.size(); ++i) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(skuListStr);
                        sb.append(skuDetails3.get(i));
                        skuListStr = sb.toString();
                        if (i < skuDetails3.size() - 1) {
                            skuListStr = String.valueOf(skuListStr).concat(", ");
                        }
                    }

                    // The length only presizes the StringBuilder; 41 is the combined length of the
                    // two fixed text pieces. A wrong size would only make the builder grow.
                    int charCount = String.valueOf(skuListStr).length();

                    Logger.logInfo("BillingClient", new StringBuilder(charCount + 41 + skuType.length())
                            .append("Constructing buy intent for ").append(skuListStr)
                            .append(", item type: ").append(skuType).toString());

                    // When j is true, the request carries the extras Bundle built below and goes
                    // through BuyIntentCallable. Otherwise SubsBuyIntentCallable gets just the
                    // client, the first SKU and its type.
                    if (billingClient1.j) {
                        boolean bl6 = billingClient1.k;
                        boolean bl7 = billingClient1.p;
                        String clientVer = billingClient1.b;

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("playBillingLibraryVersion", clientVer);

                        // Each optional key is written only when its value is set (non-zero,
                        // non-empty or true), so a missing key stands for the default.
                        int prorationMode = billingFlowParams.e;
                        if (prorationMode != 0) bundle2.putInt("prorationMode", prorationMode);

                        if (!TextUtils.isEmpty(billingFlowParams.b))
                            bundle2.putString("accountId", billingFlowParams.b);

                        if (!TextUtils.isEmpty(billingFlowParams.d))
                            bundle2.putString("obfuscatedProfileId", billingFlowParams.d);

                        if (billingFlowParams.g)
                            bundle2.putBoolean("vr", true);

                        if (!TextUtils.isEmpty(null)) {
                            ArrayList<String> list = new ArrayList();
                            list.add(null);
                            bundle2.putStringArrayList("skusToReplace",
                                    new ArrayList(Arrays.asList(list.toArray())));
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.c))
                            bundle2.putString("oldSkuPurchaseToken", billingFlowParams.c);

                        if (!TextUtils.isEmpty(null))
                            bundle2.putString("oldSkuPurchaseId", null);

                        if (!TextUtils.isEmpty(null))
                            bundle2.putString("paymentsPurchaseParams", null);

                        if (bl6 && bl7)
                            bundle2.putBoolean("enablePendingPurchases", true);

                        // These are parallel per-SKU lists: each loop pass adds exactly one entry
                        // to every offer list, even "" or 0, so index i in each list belongs to
                        // SKU i. skuDetailsTokenList is the exception, since it only gets
                        // non-empty tokens. The has flags record whether any entry is non-empty.
                        ArrayList<String> skuDetailsTokenList = new ArrayList<>();
                        ArrayList<String> offerIdTokenList = new ArrayList<>();
                        ArrayList<String> offerIdList = new ArrayList<>();
                        ArrayList<Integer> offerTypeList = new ArrayList<>();
                        ArrayList<String> serializedDocidList = new ArrayList<>();

                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocid = false;

                        for (int j = 0; j < skuDetails3.size(); ++j) {
                            SkuDetails sku2 = skuDetails3.get(j);

                            if (!sku2.b.optString("skuDetailsToken").isEmpty())
                                skuDetailsTokenList.add(sku2.b.optString("skuDetailsToken"));

                            String offerIdToken = "";
                            // offer_id_token comes from a JSONObject parsed out of a; if that
                            // string doesn't parse, the token stays "" and counts as absent.
                            try {
                                offerIdToken = new JSONObject(sku2.a).optString("offer_id_token");
                            } catch (JSONException ignored) {
                            }

                            String offerId = sku2.b.optString("offer_id");
                            // optInt returns 0 for a missing offer_type, and 0 counts as no offer
                            // type.
                            int offerType = sku2.b.optInt("offer_type");
                            String serializedDocid = sku2.b.optString("serializedDocid");

                            offerIdTokenList.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIdList.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypeList.add(offerType);
                            boolean offerTypeIsZero = offerType == 0;
                            hasOfferType |= !offerTypeIsZero;
                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocidList.add(serializedDocid);
                        }

                        if (!skuDetailsTokenList.isEmpty())
                            bundle2.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);

                        // A non-empty offer id token anywhere requires m to be true. Otherwise
                        // OFFER_ID_TOKEN_NOT_SUPPORTED is posted and no request is sent.
                        if (hasOfferIdToken) {
                            if (!billingClient1.m) {
                                billingResult = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                if (!Thread.interrupted()) {
                                    billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                                }
                                return;
                            }
                            bundle2.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                        }

                        // Each offer list goes in whole, empty entries included, and only when at
                        // least one of its entries is non-empty.
                        if (hasOfferId)
                            bundle2.putStringArrayList("SKU_OFFER_ID_LIST", offerIdList);

                        if (hasOfferType)
                            bundle2.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeList);

                        if (hasSerializedDocid)
                            bundle2.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocidList);

                        // bl9 records whether skuPackageName was sent; it later decides whether
                        // screen id 15 can be chosen.
                        boolean bl9 = false;

                        if (!TextUtils.isEmpty(firstSkuDetails1.b.optString("packageName"))) {
                            bundle2.putString("skuPackageName", firstSkuDetails1.b.optString("packageName"));
                            bl9 = true;
                        }

                        if (!TextUtils.isEmpty(null))
                            bundle2.putString("accountName", null);

                        // The first SKU goes to the callable on its own, so only entries from
                        // index 1 onward fill additionalSkus and additionalSkuTypes. Three SKUs
                        // give two entries in each list.
                        if (skuDetails3.size() > 1) {
                            ArrayList<String> stringArrayList = new ArrayList<>(skuDetails3.size() - 1);
                            ArrayList<String> skuTypeList = new ArrayList<>(skuDetails3.size() - 1);
                            int k = 1;
                            while (k < skuDetails3.size()) {
                                stringArrayList.add(skuDetails3.get(k).b.optString("productId"));
                                skuTypeList.add(skuDetails3.get(k).getType());
                                ++k;
                            }
                            bundle2.putStringArrayList("additionalSkus", stringArrayList);
                            bundle2.putStringArrayList("additionalSkuTypes", skuTypeList);
                        }

                        // PROXY_PACKAGE is read from the Intent that started the Activity. When it
                        // is present, its versionName is looked up, or "package not found" is sent
                        // if NameNotFoundException says no such package is installed.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle2.putString("proxyPackage", proxyPackage);

                            try {
                                bundle2.putString("proxyPackageVersion",
                                        billingClient1.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException ignored) {
                                bundle2.putString("proxyPackageVersion", "package not found");
                            }
                        }

                        int billingFlowScreenId;
                        // The screen id is 15 when n is true and skuPackageName was sent;
                        // otherwise it is 9 if k is true, else 7 or 6 depending on g. Since g is
                        // false here, a client with k false and no package name gives 6.
                        if (!billingClient1.n || !bl9) {
                            billingFlowScreenId = billingClient1.k ? 9 : (billingFlowParams.g ? 7 : 6);
                        } else {
                            billingFlowScreenId = 15;
                        }

                        BuyIntentCallable buyIntentCallable =
                                new BuyIntentCallable(billingClient1, billingFlowScreenId,
                                        firstSkuDetails1, skuType, billingFlowParams, bundle2);

                        handler = billingClient1.c;
                        billingCallable = buyIntentCallable;
                    } else {
                        SubsBuyIntentCallable subsBuyIntentCallable =
                                new SubsBuyIntentCallable(billingClient1, firstSkuDetails1, skuType);
                        handler = billingClient1.c;
                        billingCallable = subsBuyIntentCallable;
                    }

                    // The chosen callable and handler c are passed to the client's g, along with
                    // 5000, and the returned future is then waited on.
                    future = billingClient1.g(billingCallable, 5000L, null, handler);

                    try {
                        // future.get blocks the thread that runs onClick until the reply Bundle
                        // arrives or 5000 ms pass. TimeoutException and CancellationException map
                        // to SERVICE_TIMEOUT, and any other exception to SERVICE_DISCONNECTED.
                        Bundle bundle3 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = Logger.getResponseCode(bundle3, "BillingClient");
                        Logger.getDebugMessage(bundle3, "BillingClient");

                        // A non-zero response code ends the purchase: it is put into a new
                        // BillingResult and posted, unless the thread was interrupted.
                        if (responseCode != 0) {
                            Logger.logWarning("BillingClient", new StringBuilder(52)
                                    .append("Unable to buy item, Error response code: ").append(responseCode)
                                    .toString());
                            billingResult = new BillingResult();
                            billingResult.a = responseCode;
                            if (Thread.interrupted()) {
                                return;
                            }
                            billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                            return;
                        }

                        Activity activity2 = activity;
                        // A zero code passes the BUY_INTENT PendingIntent from the reply to
                        // ProxyBillingActivity, started from the same Activity. No BillingResult
                        // is posted on this path.
                        Intent newIntent2 = new Intent(activity2, ProxyBillingActivity.class);
                        newIntent2.putExtra("BUY_INTENT", (PendingIntent) bundle3.getParcelable("BUY_INTENT"));
                        activity2.startActivity(newIntent2);
                        BillingResult successResult = BillingResults.OK;
                        return;

                    } catch (TimeoutException | CancellationException timeoutException) {
                        // Both catch blocks only log and set billingResult, then fall through to
                        // the shared post after the if/else.
                        int n26 = String.valueOf(skuListStr).length();
                        Logger.logWarning("BillingClient", new StringBuilder(n26 + 68)
                                .append("Time out while launching billing flow: ; for sku: ").append(skuListStr)
                                .append("; try to reconnect").toString());

                        billingResult = BillingResults.SERVICE_TIMEOUT;

                    } catch (Exception e) {
                        int n27 = String.valueOf(skuListStr).length();
                        Logger.logWarning("BillingClient", new StringBuilder(n27 + 69)
                                .append("Exception while launching billing flow: ; for sku: ").append(skuListStr)
                                .append("; try to reconnect").toString());

                        billingResult = BillingResults.SERVICE_DISCONNECTED;
                    }
                } else {
                    billingResult = BillingResults.SERVICE_DISCONNECTED;
                }

                // Single exit for the timeout, exception and not-ready cases: the chosen result is
                // posted on c unless the interrupt flag was set, and interrupted() clears that
                // flag as it checks.
                if (!Thread.interrupted()) {
                    billingClient1.c.post(new BillingResultRunnable(0, billingClient1, billingResult));
                }
            }
        }
    }
}
