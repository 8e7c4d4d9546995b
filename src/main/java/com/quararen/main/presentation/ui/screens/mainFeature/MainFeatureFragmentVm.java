package com.quararen.main.presentation.ui.screens.mainFeature;

import C2.u_2;

import D1.L_2;

import Q2.n_2;

import ads.RewardedAds;

import androidx.lifecycle.I_2;

import apprated.SetAppIsRatedUseCase;

import args.ScreenArgs;

import com.quararen.architecture.vm.BaseVm;

import consent.UserMessagingPlatformManager;

import e6.i_2;

import exampledilemma.AddExampleDilemmaIfNeededUseCase;

import app.presentation.mainfeature.BindAddExampleDilemmaCoroutine;
import app.presentation.mainfeature.BindDoYouLikeTheAppCoroutine;
import app.presentation.mainfeature.BindFeedbackCoroutine;
import app.presentation.mainfeature.BindQuestionsChainCoroutine;
import app.presentation.mainfeature.BindRateUsCoroutine;

import navigation.MainNavigator;

import preferences.DilemmasContext;

import rateus.IsRateUsDialogShowingNeededUseCase;

import review.AppReviewManager;

import savedstate.SavedStateValue;

public final class MainFeatureFragmentVm extends BaseVm<ScreenArgs> {
    public static final String doYouLikeAppRequestKey;
    public static final String rateUsRequestKey;
    public static final String feedbackRequestKey;
    /**
     * Records whether the questions chain has been started, kept across view model recreation
     * through the handle.
     */
    public final SavedStateValue<Boolean> questionsAskedState;
    public final AppReviewManager reviewManager;
    public final MainNavigator mainNavigator;
    public final IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase;
    public final SetAppIsRatedUseCase setAppIsRatedUseCase;
    public final DilemmasContext preferencesStore;
    public final AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase;

    static {
        // The three dialog request keys are built once at class load and shared by every instance;
        // each comes from a distinct constant name.
        RequestKeys keys = new RequestKeys();
        doYouLikeAppRequestKey = n_2.c(keys, "DO_YOU_LIKE_THE_APP_CONFIRMATION_DIALOG_REQUEST_KEY");
        rateUsRequestKey = n_2.c(keys, "DO_YOU_WANT_TO_RATE_US_DIALOG_REQUEST_KEY");
        feedbackRequestKey = n_2.c(keys, "WOULD_YOU_GIVE_US_FEEDBACK_DIALOG_REQUEST_KEY");
    }

    /**
     * Empty class used only as an argument when deriving the request keys.
     */
    public static final class RequestKeys {
    }

    @Override
    public final void initialize(final ScreenArgs args) {
        // Each initialize call launches four independent coroutines with identical arguments apart
        // from the coroutine itself; a second call launches four more.
        L_2.e(u_2.c(this), null, null, new BindAddExampleDilemmaCoroutine(this, null), 3);
        L_2.e(u_2.c(this), null, null, new BindDoYouLikeTheAppCoroutine(this, null), 3);
        L_2.e(u_2.c(this), null, null, new BindRateUsCoroutine(this, null), 3);
        L_2.e(u_2.c(this), null, null, new BindFeedbackCoroutine(this, null), 3);
    }

    @Override
    public final void refresh(final ScreenArgs args) {
        // The questions chain is started only once per saved state
        if (!i_2.a(this.questionsAskedState.get(), Boolean.TRUE)) {
            // The flag is set before launching, so a refresh that arrives while the chain is
            // running does not start it again.
            this.questionsAskedState.set(u_2.c(this), Boolean.TRUE);
            L_2.e(u_2.c(this), null, null, new BindQuestionsChainCoroutine(this, null), 3);
        }
    }

    /**
     * Only some arguments are checked for null here; preferencesStore, reviewManager and
     * savedStateHandle are stored unchecked.
     */
    public MainFeatureFragmentVm(final I_2 savedStateHandle, final DilemmasContext preferencesStore, final AppReviewManager reviewManager, final MainNavigator mainNavigator, final IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase, final SetAppIsRatedUseCase setAppIsRatedUseCase, final AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase, final RewardedAds rewardedAdsManager, final UserMessagingPlatformManager userMessagingPlatformManager) {
        i_2.e(mainNavigator, "mainNavigator");
        i_2.e(isRateUsDialogShowingNeededUseCase, "isRateUsDialogShowingNeededUseCase");
        i_2.e(setAppIsRatedUseCase, "setAppIsRatedUseCase");
        i_2.e(addExampleDilemmaIfNeededUseCase, "addExampleDilemmaIfNeededUseCase");
        i_2.e(rewardedAdsManager, "rewardedAdsManager");
        i_2.e(userMessagingPlatformManager, "userMessagingPlatformManager");
        super(savedStateHandle, null);
        this.preferencesStore = preferencesStore;
        this.reviewManager = reviewManager;
        this.mainNavigator = mainNavigator;
        this.isRateUsDialogShowingNeededUseCase = isRateUsDialogShowingNeededUseCase;
        this.setAppIsRatedUseCase = setAppIsRatedUseCase;
        this.addExampleDilemmaIfNeededUseCase = addExampleDilemmaIfNeededUseCase;
        // The consent manager and rewarded ads are initialised once per view model instance and
        // are not kept as fields.
        userMessagingPlatformManager.init();
        rewardedAdsManager.init();
        // Backed by the passed handle under a fixed key; renaming the key loses previously stored
        // answers, so the chain runs again.
        final SavedStateValue<Boolean> state = new SavedStateValue<>();
        state.handle = savedStateHandle;
        state.key = "IS_QUESTIONS_ASKED_STATE_KEY";
        this.questionsAskedState = state;
    }
}
