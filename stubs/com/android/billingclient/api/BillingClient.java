// Stand-in for Google Play Billing (com.android.billingclient:billing 4.x): Google Play is not
// reachable here. It holds only the members the app calls, under the library's public names.
// It connects, offers the in-app product "pro_features" with a price, and owns no purchase:
// a purchase flow ends as the user cancelling it (USER_CANCELED, no purchase). Only a test's own
// call to addTestPurchase adds a purchase; it then arrives through the PurchasesUpdatedListener.
// Answers come on the main thread, after the call returns, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** The products on sale (product id, price). */
    private static final String[][] PRODUCTS = {{"pro_features", "$2.99"}};

    /** The purchases of the device's account, one list per application. */
    private static final Map<Context, List<JSONObject>> PURCHASES = new WeakHashMap<>();
    private static final Map<Context, List<BillingClient>> CLIENTS = new WeakHashMap<>();

    private final Context account;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.account = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here, and build() never checks that it was called; the library's
         * build() throws IllegalArgumentException when enablePendingPurchases() has not been
         * called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here on the next main-looper turn, and
        // onBillingServiceDisconnected is never called, whereas the library calls it when the
        // connection to Google Play is lost.
        handler.post(() -> {
            ready = true;
            clientsOf(account).add(this);
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            handler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            for (String[] product : PRODUCTS) {
                if (product[0].equals(sku) && SkuType.INAPP.equals(params.getSkuType())) {
                    details.add(skuDetails(product[0], product[1]));
                }
            }
        }
        handler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            for (JSONObject json : purchasesOf(account)) {
                purchases.add(purchase(json));
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        for (JSONObject json : ready ? purchasesOf(account) : Collections.<JSONObject>emptyList()) {
            if (json.optString("purchaseToken").equals(params.getPurchaseToken())) {
                put(json, "acknowledged", true);
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Nobody can pay here: the flow opens and ends as if the user cancelled it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Not part of the library: for tests only. Adds a purchase of the product to the account of
     * the context's application and delivers it to the connected clients' purchases listeners.
     */
    public static void addTestPurchase(Context context, String sku) {
        Context account = context.getApplicationContext();
        List<JSONObject> purchases = purchasesOf(account);
        JSONObject json = new JSONObject();
        put(json, "productId", sku);
        put(json, "purchaseState", 0);
        put(json, "purchaseToken", "test-token-" + sku + "-" + purchases.size());
        put(json, "acknowledged", false);
        purchases.add(json);
        for (BillingClient client : new ArrayList<>(clientsOf(account))) {
            Purchase purchase = purchase(json);
            client.handler.post(() -> client.listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
    }

    private static synchronized List<JSONObject> purchasesOf(Context account) {
        List<JSONObject> purchases = PURCHASES.get(account);
        if (purchases == null) {
            purchases = new ArrayList<>();
            PURCHASES.put(account, purchases);
        }
        return purchases;
    }

    private static synchronized List<BillingClient> clientsOf(Context account) {
        List<BillingClient> clients = CLIENTS.get(account);
        if (clients == null) {
            clients = new ArrayList<>();
            CLIENTS.put(account, clients);
        }
        return clients;
    }

    private static SkuDetails skuDetails(String sku, String price) {
        JSONObject json = new JSONObject();
        put(json, "productId", sku);
        put(json, "type", SkuType.INAPP);
        put(json, "price", price);
        try {
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase purchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
