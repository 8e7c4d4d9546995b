package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlinjvm.Intrinsics;

import org.json.JSONObject;

import playbilling.AcknowledgeParams;
import playbilling.PlayBillingClient;

import state.Result;

import strings.StringConcat;

public final class PurchasesHandler {
    public final PlayBillingClient billingClient;
    public final PurchaseResultCallback events;
    public final String noPurchasesErrorText;

    public PurchasesHandler(PlayBillingClient billingClient, String thereAreNoPurchasesErrorText, PurchaseResultCallback events) {
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(thereAreNoPurchasesErrorText, "thereAreNoPurchasesErrorText");
        this.billingClient = billingClient;
        this.noPurchasesErrorText = thereAreNoPurchasesErrorText;
        this.events = events;
    }

    public final void handlePurchases(BillingResult billingResult, List<Purchase> purchases, boolean showErrorOnFailure) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        PurchaseResultCallback eventsVm = this.events;
        if (responseCode != 0 || purchases == null) {
            if (responseCode != 1) {
                if (showErrorOnFailure) {
                    eventsVm.invoke(new Result.Error(StringConcat.concat("Purchases updated error. Response code ", responseCode)));
                    return;
                }
                return;
            }
            return;
        }
        if (purchases.isEmpty()) {
            eventsVm.invoke(new Result.Error(this.noPurchasesErrorText));
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                if (purchase.c.optBoolean("acknowledged", true)) {
                    eventsVm.invoke(Result.Success.INSTANCE);
                } else {
                    JSONObject purchaseJson = purchase.c;
                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = purchaseToken;
                    this.billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeCallback(this, showErrorOnFailure));
                }
            }
        }
    }
}
