/*
 * Receives the Play Billing result of acknowledging one purchase and turns it into a Result sent
 * through the handler's events function. PurchasesHandler creates one of these for each
 * unacknowledged purchase, passing itself and its showErrorOnFailure flag, so the outcome reaches
 * the same event sink as the rest of the purchase flow.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import state.Result;

public final class PurchaseAcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final PurchasesHandler purchasesHandler;
    public final boolean showErrorOnFailure;

    public PurchaseAcknowledgeCallback(PurchasesHandler handler, boolean showErrorOnFailure) {
        this.purchasesHandler = handler;
        this.showErrorOnFailure = showErrorOnFailure;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        Function1<Result, Unit> eventsVm = this.purchasesHandler.events;
        // Any code other than 0 (BillingResponseCode.OK) is a failure, and when showErrorOnFailure
        // is false it is dropped with no event at all.
        if (responseCode != 0) {
            if (this.showErrorOnFailure) {
                eventsVm.invoke(new Result.Error("Acknowledge purchase error. Response code " + responseCode));
                return;
            }
            return;
        }
        eventsVm.invoke(Result.Success.INSTANCE);
    }
}
