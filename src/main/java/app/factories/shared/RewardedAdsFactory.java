/*
 * Supplies the rewarded-ads manager, built anew on each get call from the pro-features flag and
 * the activity provider.
 */
package app.factories.shared;

import app.presenters.PresenterModule;
import app.state.BooleanProvider;

import ads.RewardedAds;

import com.quararen.main.domain_impl.rewardedAdsManager.RewardedAdsManager;

import javax.inject.Provider;

/**
 * Builds the rewarded ads manager of the activity, which loads ads only while pro features are
 * not available.
 */
public final class RewardedAdsFactory implements Provider<RewardedAds> {
    public final PresenterModule module;
    public final Provider<BooleanProvider> isProFeaturesAvailableProvider;
    public final Provider<?> activityProvider;

    public RewardedAdsFactory(PresenterModule module, Provider isProFeaturesAvailableProvider, Provider activityProvider) {
        this.module = module;
        this.isProFeaturesAvailableProvider = isProFeaturesAvailableProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public RewardedAds get() {
        // The flag provider is resolved here. The activity provider is passed on unresolved, so
        // this factory never fetches the activity itself.
        return new RewardedAdsManager(isProFeaturesAvailableProvider.get(), activityProvider);
    }
}
