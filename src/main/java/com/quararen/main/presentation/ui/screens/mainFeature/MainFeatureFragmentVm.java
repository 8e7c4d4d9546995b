/*
 * View model of the main feature screen, built from injected use cases and managers; it starts the
 * consent and rewarded-ad managers as soon as it is constructed. initialize launches four
 * coroutines in the view model scope, each given this instance: the example dilemma, the
 * like-the-app, the rate-us and the feedback bindings. refresh launches the questions chain at
 * most once, guarded by a boolean kept in the SavedStateHandle under a fixed key, so the chain is
 * not rerun after the state is restored. The three static request keys are built once, when the
 * class loads.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import ads.RewardedAds;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import apprated.SetAppIsRatedUseCase;

import com.quararen.architecture.vm.BaseVm;

import consent.UserMessagingPlatformManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import exampledilemma.AddExampleDilemmaIfNeededUseCase;

import app.presentation.mainfeature.BindAddExampleDilemmaCoroutine;
import app.presentation.mainfeature.BindDoYouLikeTheAppCoroutine;
import app.presentation.mainfeature.BindFeedbackCoroutine;
import app.presentation.mainfeature.BindQuestionsChainCoroutine;
import app.presentation.mainfeature.BindRateUsCoroutine;

import app.navigation.MainNavigator;

import nav.GarvoNia;

import resources.DilemmasContext;

import rateus.IsRateUsDialogShowingNeededUseCase;

import review.AppReviewManager;

import savedstate.SavedStateValue;

public final class MainFeatureFragmentVm extends BaseVm<GarvoNia> {
    /**
     * Each request key is the nested RequestKeys class name, a dot and a fixed suffix, e.g.
     * com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm$RequestKeys.DO_YOU_LIKE_THE_APP_CONFIRMATION_DIALOG_REQUEST_KEY.
     */
    public static final String doYouLikeAppRequestKey;
    public static final String rateUsRequestKey;
    public static final String feedbackRequestKey;
    /**
     * Backed by savedStateHandle under IS_QUESTIONS_ASKED_STATE_KEY; null or false means the
     * questions chain has not been started.
     */
    public final SavedStateValue<Boolean> questionsAskedState;
    public final AppReviewManager reviewManager;
    public final MainNavigator mainNavigator;
    public final IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase;
    public final SetAppIsRatedUseCase setAppIsRatedUseCase;
    public final DilemmasContext resourceProvider;
    public final AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase;

    static {
        RequestKeys keys = new RequestKeys();
        doYouLikeAppRequestKey = requestKey(keys, "DO_YOU_LIKE_THE_APP_CONFIRMATION_DIALOG_REQUEST_KEY");
        rateUsRequestKey = requestKey(keys, "DO_YOU_WANT_TO_RATE_US_DIALOG_REQUEST_KEY");
        feedbackRequestKey = requestKey(keys, "WOULD_YOU_GIVE_US_FEEDBACK_DIALOG_REQUEST_KEY");
    }

    /**
     * Empty class whose only use is as the source of the name prefix for the request keys.
     */
    public static final class RequestKeys {
    }

    private static String requestKey(Object owner, String name) {
        // getName of a nested class joins the outer and inner names with a dollar sign, so the
        // prefix ends in $RequestKeys.
        return owner.getClass().getName() + "." + name;
    }

    @Override
    public final void initialize(final GarvoNia args) {
        // The four launches are independent: they start in this order but run concurrently in the
        // view model scope and are cancelled along with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindAddExampleDilemmaCoroutine(this).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindDoYouLikeTheAppCoroutine(this).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindRateUsCoroutine(this).run(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindFeedbackCoroutine(this).run(continuation));
    }

    @Override
    public final void refresh(final GarvoNia args) {
        // The questions chain is started only once per saved state
        if (!Intrinsics.areEqual(this.questionsAskedState.get(), Boolean.TRUE)) {
            // The flag is set before launching, so a second refresh call, even one made before the
            // chain runs, sees TRUE and does nothing.
            this.questionsAskedState.set(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BindQuestionsChainCoroutine(this).run(continuation));
        }
    }

    /**
     * Only some arguments are checked for null here; resourceProvider, reviewManager and
     * savedStateHandle are stored unchecked.
     */
    public MainFeatureFragmentVm(final SavedStateHandle savedStateHandle, final DilemmasContext resourceProvider, final AppReviewManager reviewManager, final MainNavigator mainNavigator, final IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase, final SetAppIsRatedUseCase setAppIsRatedUseCase, final AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase, final RewardedAds rewardedAdsManager, final UserMessagingPlatformManager userMessagingPlatformManager) {
        super(savedStateHandle, null);
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(isRateUsDialogShowingNeededUseCase, "isRateUsDialogShowingNeededUseCase");
        Intrinsics.checkNotNullParameter(setAppIsRatedUseCase, "setAppIsRatedUseCase");
        Intrinsics.checkNotNullParameter(addExampleDilemmaIfNeededUseCase, "addExampleDilemmaIfNeededUseCase");
        Intrinsics.checkNotNullParameter(rewardedAdsManager, "rewardedAdsManager");
        Intrinsics.checkNotNullParameter(userMessagingPlatformManager, "userMessagingPlatformManager");
        this.resourceProvider = resourceProvider;
        this.reviewManager = reviewManager;
        this.mainNavigator = mainNavigator;
        this.isRateUsDialogShowingNeededUseCase = isRateUsDialogShowingNeededUseCase;
        this.setAppIsRatedUseCase = setAppIsRatedUseCase;
        this.addExampleDilemmaIfNeededUseCase = addExampleDilemmaIfNeededUseCase;
        // Both managers are started here, once per view model instance, before the saved-state
        // flag is set up.
        userMessagingPlatformManager.init();
        rewardedAdsManager.initialize();
        // The flag's handle and key are set directly on the new SavedStateValue before the field
        // is assigned, so refresh always finds them set.
        final SavedStateValue<Boolean> state = new SavedStateValue<>();
        state.handle = savedStateHandle;
        state.key = "IS_QUESTIONS_ASKED_STATE_KEY";
        this.questionsAskedState = state;
    }
}
