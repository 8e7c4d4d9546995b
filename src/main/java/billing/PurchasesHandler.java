/*
 * Turns a purchase update from Play Billing into Result events sent through the events function
 * held here. handlePurchases first filters out failed or cancelled updates and reports an empty
 * list with the configured text. It then emits Success for each already acknowledged purchase and
 * starts acknowledgement for the rest, whose outcome arrives later through
 * PurchaseAcknowledgeCallback.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import state.Result;

public final class PurchasesHandler {
    public final BillingClient billingClient;
    public final Function1<Result, Unit> events;
    public final String noPurchasesErrorText;

    public PurchasesHandler(BillingClient billingClient, String thereAreNoPurchasesErrorText, Function1<Result, Unit> events) {
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(thereAreNoPurchasesErrorText, "thereAreNoPurchasesErrorText");
        this.billingClient = billingClient;
        this.noPurchasesErrorText = thereAreNoPurchasesErrorText;
        this.events = events;
    }

    public final void handlePurchases(BillingResult billingResult, List<Purchase> purchases, boolean showErrorOnFailure) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        Function1<Result, Unit> eventsVm = this.events;
        // A null list counts as a failure even with code 0, and is then reported as "Response code
        // 0" if errors are shown. Code 1 (USER_CANCELED) returns silently whatever
        // showErrorOnFailure is.
        if (responseCode != 0 || purchases == null) {
            if (responseCode != 1) {
                if (showErrorOnFailure) {
                    eventsVm.invoke(new Result.Error("Purchases updated error. Response code " + responseCode));
                    return;
                }
                return;
            }
            return;
        }
        // An empty list always reports noPurchasesErrorText, even when showErrorOnFailure is
        // false.
        if (purchases.isEmpty()) {
            eventsVm.invoke(new Result.Error(this.noPurchasesErrorText));
            return;
        }
        // Events are sent per purchased item: two acknowledged purchases emit Success twice.
        // Purchases in any other state, such as pending, emit nothing, so a list holding only
        // pending purchases produces no event.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged()) {
                    eventsVm.invoke(Result.Success.INSTANCE);
                } else {
                    String purchaseToken = purchase.getPurchaseToken();
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    this.billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeCallback(this, showErrorOnFailure));
                }
            }
        }
    }
}
