package di;

import app.bridge.StateCheckAdapter;
import app.bridge.StateTriggerAdapter;
import app.component.ParentComponent;
import app.modules.ProFeatureFlagStoreFactory;
import app.modules.RepositoryModule;
import app.pro.ProFeatureFlagStore;
import app.proFeatures.flow.ProFeaturesVmFactory;

import billing.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import common.CommonModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import modules.ProFeaturesModule;
import modules.ProFeaturesVmModule;

/**
 * Component of the pro-features screen. One purchases listener and one billing client, built with
 * that listener, serve every screen this component injects.
 */
public final class ProFeaturesComponentImpl {
    public final ParentComponent dependencies;
    public final PurchasesUpdatedListener purchasesListener;
    public final Provider<BillingClient> billingClientProvider;
    public final Provider<ProFeatureFlagStore> flagStoreProvider;

    public ProFeaturesComponentImpl(ProFeaturesModule proFeaturesModule, CommonModule commonModule, ProFeaturesVmModule proFeaturesVmModule, ParentComponent dependencies) {
        this.dependencies = dependencies;
        this.purchasesListener = new PurchasesUpdatedListener();
        this.billingClientProvider = DoubleCheck.provider((Provider<BillingClient>) () -> BillingClient.newBuilder(dependencies.getContext()).setListener(purchasesListener).enablePendingPurchases().build());
        this.flagStoreProvider = DoubleCheck.provider(new ProFeatureFlagStoreFactory(new RepositoryModule(), dependencies::getPreferencesSource, dependencies::getErrorLogger));
    }

    public void inject(ProFeaturesFragment fragment) {
        ProFeatureFlagStore flagStore = this.flagStoreProvider.get();
        fragment.vmFactory = new ProFeaturesVmFactory(dependencies.getDilemmaSettings(), dependencies.getDilemmasContext(), billingClientProvider.get(), purchasesListener, new StateTriggerAdapter(flagStore), new StateCheckAdapter(flagStore));
    }
}
