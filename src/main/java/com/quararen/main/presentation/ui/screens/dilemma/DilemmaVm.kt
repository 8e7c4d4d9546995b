package com.quararen.main.presentation.ui.screens.dilemma

import navargs.CreationExtras

import appcontext.DilemmasContext

import getdilemma.GetDilemmaUseCase

import getresultvisibility.GetDilemmaResultVisibilityUseCase

import resources.DilemmaSettings

import argumentadding.IsArgumentAddingAvailableUseCase

import sorttype.GetArgumentsSortTypeUseCase

import setresultvisibility.SetDilemmaResultVisibilityUseCase

import consent.UserMessagingPlatformManager

import androidx.lifecycle.I_2
import androidx.lifecycle.viewModelScope

import android.graphics.Bitmap

import app.dilemma.AddArgumentAfterVideoCollector
import app.dilemma.AddArgumentCollector
import app.dilemma.ArgumentsSettingsResultCollector
import app.dilemma.BackActionCollector
import app.dilemma.DilemmaInitAction
import app.dilemma.EditDescriptionJob
import app.dilemma.MoveToTrashDialogResultBinder
import app.dilemma.OpenArgumentActionBinder
import app.dilemma.OpenMoveToTrashDialogBinder
import app.dilemma.ProFeaturesResultBinder
import app.dilemma.ReloadRewardedAdBinder
import app.dilemma.RestoreDilemmaAction
import app.dilemma.ResultVisibilityChangedAction
import app.dilemma.ResultVisibilityInitializer
import app.dilemma.ShareAction
import app.dilemma.TuneAction

import app.garvonia.DilemmaGarvoNia

import app.viewbinder.ViewAction
import app.viewbinder.ViewState

import com.quararen.architecture.vm.BaseVm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import share.ShareImageRenderer

import model.Dilemma

import ads.RewardedAds

import items.ArgumentItem
import items.ArgumentFlowItem
import items.toArgumentFlowItem

import navigation.MainNavigator
import navigation.MenuNavigator

import repository.DilemmaRepository

import storage.Preferences

import movetotrash.MoveDilemmasIntoTrashUseCase

import restore.DilemmaTrashRepository

import util.requestKey

/**
 * State for one dilemma screen; each piece of behaviour runs as its own coroutine in
 * viewModelScope.
 */
internal class DilemmaVm(
    handle: I_2,
    garvoNia: DilemmaGarvoNia,
    private val appSettings: DilemmasContext,
    private val mainNavigator: MainNavigator,
    private val menuNavigator: MenuNavigator,
    private val preferences: Preferences,
    private val resourceProvider: DilemmaSettings,
    private val getDilemmaUseCase: GetDilemmaUseCase,
    private val moveValsatroIntoTrashUseCase: MoveDilemmasIntoTrashUseCase,
    private val restoreValsatroUseCase: DilemmaTrashRepository,
    private val setDilemmaResultVisibilityUseCase: SetDilemmaResultVisibilityUseCase,
    private val getDilemmaResultVisibilityUseCase: GetDilemmaResultVisibilityUseCase,
    private val isArgumentAddingAvailableUseCase: IsArgumentAddingAvailableUseCase,
    private val dilemmaRepository: DilemmaRepository,
    private val drawShareImageUseCase: ShareImageRenderer,
    private val getArgumentsSortTypeUseCase: GetArgumentsSortTypeUseCase,
    private val rewardedAdsManager: RewardedAds,
    private val userMessagingPlatformManager: UserMessagingPlatformManager,
) : BaseVm(handle, garvoNia) {

    companion object {
        /**
         * Keys are built through requestKey from this companion, so both sides of a dialog
         * exchange must use these values to match.
         */
        val proFeaturesRequestKey: String = requestKey(this, "PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY")
        val confirmationRequestKey: String = requestKey(this, "CONFIRMATION_DIALOG_REQUEST_KEY")
    }
    val scrollToTopEvent = ViewAction<Unit>()
    val showAddArgumentEvent = ViewAction<Unit>()
    val navigateBackEvent = ViewAction<Unit>()
    val showProFeaturesEvent = ViewAction<Unit>()
    val showShareEvent = ViewAction<Unit>()
    val showRewardedAdEvent = ViewAction<Unit>()
    val showArgumentEvent = ViewAction<ArgumentItem>()
    val shareImageEvent = ViewAction<Bitmap>()
    val showTrashConfirmationEvent = ViewAction<Unit>()
    val restoreEvent = ViewAction<Unit>()
    val showResultEvent = ViewAction<Unit>()
    val showDismissEvent = ViewAction<Unit>()
    val showErrorEvent = ViewAction<Unit>()
    val showSnackbarEvent = ViewAction<String>()

    val dilemmaState = ViewState<Dilemma>()
    private val _argumentsState = ViewState<List<ArgumentItem>>()
    private val _isLoadingState = ViewState<Boolean>()

    /**
     * Derived from dilemmaState, so it changes whenever the dilemma does, with no separate state
     * to keep in step.
     */
    val argumentsFlow = DilemmaArgumentFlow(dilemmaState.readonlyStates)
    val isLoading = _isLoadingState.readonlyStates
    val arguments = _argumentsState.readonlyStates
    /**
     * The manager's own StateFlow is exposed, so every holder of the manager sees the same ad
     * state.
     */
    val adState = rewardedAdsManager.getAdState()

    override fun onInit(extras: CreationExtras?) {
        // Extras must be a DilemmaGarvoNia: null fails with IllegalStateException and another type
        // fails the cast. This local value shadows the constructor argument.
        val garvoNia = checkNotNull(extras as DilemmaGarvoNia?)
        // Launch order is not completion order; these jobs run side by side and are all cancelled
        // when viewModelScope ends.
        viewModelScope.launch(block = DilemmaInitAction(this, garvoNia, null))
        viewModelScope.launch(block = ResultVisibilityInitializer(this, null))
        viewModelScope.launch(block = BackActionCollector(this, null))
        viewModelScope.launch(block = AddArgumentCollector(this, garvoNia, null))
        viewModelScope.launch(block = AddArgumentAfterVideoCollector(this, garvoNia, null))
        viewModelScope.launch(block = EditDescriptionJob(this, garvoNia, null))
        viewModelScope.launch(block = OpenArgumentActionBinder(this, garvoNia, null))
        viewModelScope.launch(block = ResultVisibilityChangedAction(this, null))
        viewModelScope.launch(block = ShareAction(this, null))
        viewModelScope.launch(block = OpenMoveToTrashDialogBinder(this, null))
        viewModelScope.launch(block = MoveToTrashDialogResultBinder(this, garvoNia, null))
        viewModelScope.launch(block = ProFeaturesResultBinder(this, null))
        viewModelScope.launch(block = RestoreDilemmaAction(this, garvoNia, null))
        viewModelScope.launch(block = TuneAction(this, null))
        viewModelScope.launch(block = ReloadRewardedAdBinder(this, null))
        viewModelScope.launch(block = ArgumentsSettingsResultCollector(this, null))
    }

    override fun onReturn(extras: CreationExtras?) {
        // Only checks the extras; the value is discarded.
        checkNotNull(extras as DilemmaGarvoNia?)
        // The list is scrolled back to the top every time the screen is returned to.
        scrollToTopEvent.emit(viewModelScope, Unit)
    }

    // Maps every emitted dilemma to its argument flow item
    class DilemmaArgumentFlow(
        private val upstream: Flow<Dilemma?>,
    ): Flow<ArgumentFlowItem?> {

        /**
         * Cold flow: each collector subscribes to upstream separately, and nothing is cached
         * between collectors.
         */
        override suspend fun collect(collector: FlowCollector<ArgumentFlowItem?>) {
            upstream.collect(
                DilemmaArgumentCollector(collector)
            )
        }

        private class DilemmaArgumentCollector(
            private val downstream: FlowCollector<ArgumentFlowItem?>,
        ): FlowCollector<Dilemma?> {
            override suspend fun emit(value: Dilemma?) {
                // A null dilemma is passed on to toArgumentFlowItem too, not filtered out.
                downstream.emit(value.toArgumentFlowItem())
            }
        }

    }
}
