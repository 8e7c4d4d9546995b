/*
 * A ViewModelFactory for the main feature screen. It is constructed once with eight dependencies.
 * On each create call it passes them, after the screen's saved state handle, to a new
 * MainFeatureFragmentVm. create ignores the navigation args, so this screen takes none.
 */
package app.presentation.mainfeature;

import ads.RewardedAds;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation.MainNavigator;

import apprated.SetAppIsRatedUseCase;

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm;

import consent.UserMessagingPlatformManager;

import exampledilemma.AddExampleDilemmaIfNeededUseCase;

import nav.GarvoNia;

import rateus.IsRateUsDialogShowingNeededUseCase;

import resources.DilemmasContext;

import review.AppReviewManager;

import vmfactory.ViewModelFactory;

/**
 * Holds the main feature's dependencies and passes them to each view model it creates.
 */
public final class MainFeatureVmFactory implements ViewModelFactory {
    public final DilemmasContext resourceProvider;
    public final AppReviewManager reviewManager;
    public final MainNavigator mainNavigator;
    public final IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase;
    public final SetAppIsRatedUseCase setAppIsRatedUseCase;
    public final AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase;
    public final RewardedAds rewardedAdsManager;
    public final UserMessagingPlatformManager userMessagingPlatformManager;

    public MainFeatureVmFactory(DilemmasContext resourceProvider, AppReviewManager reviewManager, MainNavigator mainNavigator, IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase, SetAppIsRatedUseCase setAppIsRatedUseCase, AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase, RewardedAds rewardedAdsManager, UserMessagingPlatformManager userMessagingPlatformManager) {
        this.resourceProvider = resourceProvider;
        this.reviewManager = reviewManager;
        this.mainNavigator = mainNavigator;
        this.isRateUsDialogShowingNeededUseCase = isRateUsDialogShowingNeededUseCase;
        this.setAppIsRatedUseCase = setAppIsRatedUseCase;
        this.addExampleDilemmaIfNeededUseCase = addExampleDilemmaIfNeededUseCase;
        this.rewardedAdsManager = rewardedAdsManager;
        this.userMessagingPlatformManager = userMessagingPlatformManager;
    }

    @Override
    public ViewModel create(SavedStateHandle handle, GarvoNia args) {
        // Each call builds a separate view model, but all of them receive the same dependency
        // instances held in this factory's fields. The arguments are passed by position: the
        // handle first, then the eight fields in declaration order, which must match the view
        // model's constructor exactly.
        return new MainFeatureFragmentVm(handle, resourceProvider, reviewManager, mainNavigator, isRateUsDialogShowingNeededUseCase, setAppIsRatedUseCase, addExampleDilemmaIfNeededUseCase, rewardedAdsManager, userMessagingPlatformManager);
    }
}
