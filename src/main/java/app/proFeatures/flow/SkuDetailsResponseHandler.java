package app.proFeatures.flow;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.Checks;
import uistate.ProScreenState;
import viewmodel.ViewModelScopes;

public final class SkuDetailsResponseHandler {
    public final ProFeaturesVm viewModel;

    public SkuDetailsResponseHandler(ProFeaturesVm viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * On success, this looks for the "pro_features" product and publishes it as Available. Every
     * other outcome is shown to the user as a message.
     */
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        Object ext;
        ProFeaturesVm viewModel = this.viewModel;
        Checks.checkNotNull(viewModel, "this$0");
        Checks.checkNotNull(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // Only code 0 takes the success path. Any other value is reported together with its
        // number.
        if (responseCode == 0) {
            if (skuDetailsList != null) {
                Iterator it = skuDetailsList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ext = it.next();
                        // The first matching entry wins, and later entries with the same product
                        // id are ignored.
                        if (Checks.areEqual(((SkuDetails) ext).b.optString("productId"), "pro_features")) {
                            break;
                        }
                    } else {
                        ext = null;
                        break;
                    }
                }
            } else {
                ext = null;
            }
            // A null list, an empty list and a list without the product all end up here.
            if (ext == null) {
                viewModel.showMessage("SkuDetails (pro_features) is empty");
                return;
            }
            // The new state is sent in the view model's own scope, not the caller's.
            viewModel.mutableState.send(ViewModelScopes.of(viewModel), new ProScreenState.Available((SkuDetails) ext));
            return;
        }
        viewModel.showMessage("Get SkuDetails (pro_features) error. Response code " + responseCode);
    }
}
