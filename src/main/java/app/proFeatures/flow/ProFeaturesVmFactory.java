/*
 * Builds ProFeaturesVm instances from six dependencies captured at construction, plus the
 * SavedStateHandle given on each creation. Each create call makes a new view model, but all of
 * them share the billing client, purchase listener and use-case objects held here.
 */
package app.proFeatures.flow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import resources.DilemmasContext;
import vmfactory.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import nav.GarvoNia;
import settings.DilemmaSettings;
import state.PurchaseListener;
import com.android.billingclient.api.BillingClient;
import app.state.ActionHandler;
import app.state.BooleanProvider;

public final class ProFeaturesVmFactory implements ViewModelFactory {

    public final DilemmaSettings dilemmaSettings;
    public final DilemmasContext stringProvider;
    public final BillingClient billingClient;
    public final PurchaseListener purchasesListener;
    /**
     * The two use-case fields hold the constructor's set and get availability use cases under
     * shorter names. They reach the view model in that order, after the purchase listener.
     */
    public final ActionHandler setProFeaturesUseCase;
    public final BooleanProvider getProFeaturesUseCase;

    public ProFeaturesVmFactory(
            DilemmaSettings dilemmaSettings,
            DilemmasContext stringProvider,
            BillingClient billingClient,
            PurchaseListener purchasesListener,
            ActionHandler setIsProFeaturesAvailableUseCase,
            BooleanProvider getIsProFeaturesAvailableUseCase
    ) {
        // Only these four dependencies are null-checked. The settings and the string provider are
        // stored and passed on without a check.
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(purchasesListener, "purchasesListener");
        Intrinsics.checkNotNullParameter(setIsProFeaturesAvailableUseCase, "setIsProFeaturesAvailableUseCase");
        Intrinsics.checkNotNullParameter(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");

        this.dilemmaSettings = dilemmaSettings;
        this.stringProvider = stringProvider;
        this.billingClient = billingClient;
        this.purchasesListener = purchasesListener;
        this.setProFeaturesUseCase = setIsProFeaturesAvailableUseCase;
        this.getProFeaturesUseCase = getIsProFeaturesAvailableUseCase;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle, GarvoNia creationExtras) {
        return new ProFeaturesVm(
                handle,
                dilemmaSettings,
                stringProvider,
                billingClient,
                purchasesListener,
                setProFeaturesUseCase,
                getProFeaturesUseCase
        );
    }

}
