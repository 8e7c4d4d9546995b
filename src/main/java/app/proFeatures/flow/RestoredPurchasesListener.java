/*
 * Passes each purchases query response to the view model's purchase handler with the flag set to
 * true. It is the counterpart of PurchasesUpdateListener, which passes false.
 */
package app.proFeatures.flow;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestoredPurchasesListener implements PurchasesResponseListener {
    public final ProFeaturesVm viewModel;

    public RestoredPurchasesListener(ProFeaturesVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        ProFeaturesVm viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        // The billing result is not inspected here. A null result or null list fails the checks
        // above before this call is made.
        viewModel.purchaseHandler.handlePurchases(billingResult, purchasesList, true);
    }
}
