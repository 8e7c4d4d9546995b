package app.proFeatures.flow;

import com.android.billingclient.api.BillingResult;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import java.util.List;

import runtime.Checks;
import support.PurchaseResultCallback;

/**
 * Forwards fresh purchase results to the purchase handler with the flag false.
 * RestoredPurchasesListener passes true instead.
 */
public final class PurchasesUpdateListener implements PurchaseResultCallback {
    public final ProFeaturesVm viewModel;

    public PurchasesUpdateListener(ProFeaturesVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchasesList) {
        ProFeaturesVm viewModel = this.viewModel;
        Checks.checkNotNull(viewModel, "this$0");
        Checks.checkNotNull(billingResult, "billingResult");
        // A null list fails this check rather than being treated as empty.
        Checks.checkNotNull(purchasesList, "purchasesList");
        viewModel.purchaseHandler.handle(billingResult, purchasesList, false);
    }
}
