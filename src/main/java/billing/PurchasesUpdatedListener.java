/*
 * Forwards Play Billing purchase updates to a PurchasesHandler, which must first be supplied
 * through setPurchasesHandler; errors are always requested to be shown.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import state.PurchaseListener;

public final class PurchasesUpdatedListener implements PurchaseListener {
    public PurchasesHandler purchasesHandler;

    @Override // state.PurchaseListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        PurchasesHandler purchasesHandler = this.purchasesHandler;
        // If setPurchasesHandler was never called, this throws
        // UninitializedPropertyAccessException. The following throw null is never reached, because
        // the call before it always throws.
        if (purchasesHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchasesHandler");
            throw null;
        }
        purchasesHandler.handlePurchases(billingResult, list, true);
    }

    @Override // state.PurchaseListener
    public final void setPurchasesHandler(PurchasesHandler purchasesHandler) {
        Intrinsics.checkNotNullParameter(purchasesHandler, "purchasesHandler");
        this.purchasesHandler = purchasesHandler;
    }
}
