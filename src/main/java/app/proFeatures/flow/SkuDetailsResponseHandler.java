/*
 * Handles the answer to a SKU details query. On success it finds the entry whose SKU is
 * "pro_features" and publishes it as the Available screen state; otherwise it sends the view model
 * a text message describing the problem.
 */
package app.proFeatures.flow;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import screenstate.ProFeaturesState;

public final class SkuDetailsResponseHandler implements SkuDetailsResponseListener {
    public final ProFeaturesVm viewModel;

    public SkuDetailsResponseHandler(ProFeaturesVm viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        Object proFeaturesDetails;
        ProFeaturesVm viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Response code 0 is the only success path. Any other code, for example 3, skips the
        // search and shows "Get SkuDetails (pro_features) error. Response code 3".
        if (responseCode == 0) {
            if (skuDetailsList != null) {
                Iterator it = skuDetailsList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        proFeaturesDetails = it.next();
                        // The first matching SKU is used, and any later duplicates are ignored.
                        if (Intrinsics.areEqual(((SkuDetails) proFeaturesDetails).getSku(), "pro_features")) {
                            break;
                        }
                    } else {
                        proFeaturesDetails = null;
                        break;
                    }
                }
            } else {
                proFeaturesDetails = null;
            }
            // A null list and a list without the SKU lead to the same "is empty" message.
            if (proFeaturesDetails == null) {
                viewModel.showMessage("SkuDetails (pro_features) is empty");
                return;
            }
            // The Available state is emitted in the view model's own scope, so the emission is
            // tied to the view model's lifetime rather than to the billing callback.
            viewModel.mutableState.emit(ViewModelKt.getViewModelScope(viewModel), new ProFeaturesState.Available((SkuDetails) proFeaturesDetails));
            return;
        }
        viewModel.showMessage("Get SkuDetails (pro_features) error. Response code " + responseCode);
    }
}
