package billing;

import com.android.billingclient.api.BillingResult;

import kotlinjvm.Intrinsics;

import state.Result;

import strings.StringConcat;

public final class PurchaseAcknowledgeCallback {
    public final PurchasesHandler purchasesHandler;
    public final boolean showErrorOnFailure;

    public PurchaseAcknowledgeCallback(PurchasesHandler handler, boolean showErrorOnFailure) {
        this.purchasesHandler = handler;
        this.showErrorOnFailure = showErrorOnFailure;
    }

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        PurchaseResultCallback eventsVm = this.purchasesHandler.events;
        if (responseCode != 0) {
            if (this.showErrorOnFailure) {
                eventsVm.invoke(new Result.Error(StringConcat.concat("Acknowledge purchase error. Response code ", responseCode)));
                return;
            }
            return;
        }
        eventsVm.invoke(Result.Success.INSTANCE);
    }
}
