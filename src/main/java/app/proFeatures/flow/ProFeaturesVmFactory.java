package app.proFeatures.flow;

import androidx.lifecycle.I_2;
import androidx.lifecycle.P_2;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import valsatro.ValsatroContext;
import factory.ViewModelFactory;
import runtime.Checks;
import settings.DilemmaSettings;
import state.PurchaseListener;
import support.BillingConnection;
import usecase.ActionHandler;
import usecase.BooleanProvider;

/**
 * Holds the dependencies for the pro-features screen and builds a new ProFeaturesVm on every
 * create call. All view models it makes share the same dependency instances.
 */
public final class ProFeaturesVmFactory implements ViewModelFactory {

    public final DilemmaSettings dispatcher;
    public final ValsatroContext featureRepository;
    public final BillingConnection billingClient;
    public final PurchaseListener purchasesListener;
    public final ActionHandler setProFeaturesUseCase;
    public final BooleanProvider getProFeaturesUseCase;

    public ProFeaturesVmFactory(
            DilemmaSettings defaultDispatcher,
            ValsatroContext featuresRepository,
            BillingConnection billingClient,
            PurchaseListener purchasesListener,
            ActionHandler setIsProFeaturesAvailableUseCase,
            BooleanProvider getIsProFeaturesAvailableUseCase
    ) {
        // Only these four dependencies are null-checked. The dispatcher and the repository are
        // stored and passed on without a check.
        Checks.checkNotNull(billingClient, "billingClient");
        Checks.checkNotNull(purchasesListener, "purchasesListener");
        Checks.checkNotNull(setIsProFeaturesAvailableUseCase, "setIsProFeaturesAvailableUseCase");
        Checks.checkNotNull(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");

        this.dispatcher = defaultDispatcher;
        this.featureRepository = featuresRepository;
        this.billingClient = billingClient;
        this.purchasesListener = purchasesListener;
        this.setProFeaturesUseCase = setIsProFeaturesAvailableUseCase;
        this.getProFeaturesUseCase = getIsProFeaturesAvailableUseCase;
    }

    @Override
    public final P_2 create(I_2 handle, Q3.a_2 creationExtras) {
        // The argument order must match the ProFeaturesVm constructor, with the saved-state handle
        // first. The field names differ from the constructor's parameter names, so matching by
        // name is not enough.
        return new ProFeaturesVm(
                handle,
                dispatcher,
                featureRepository,
                billingClient,
                purchasesListener,
                setProFeaturesUseCase,
                getProFeaturesUseCase
        );
    }

}
