/*
 * Backs the dilemma screen: it holds the screen's view states and one-shot view actions, and
 * exposes read-only flows built from them, including a title flow derived from the dilemma state.
 * initialize reads the DilemmaGarvoNia extras and launches sixteen coroutines. Each runs a
 * separate helper that receives this view model and, for some helpers, the extras. The
 * dependencies, actions and states are public vals, so those helpers can reach them through the
 * view model they are given. refresh only emits the reload action, and the rewarded-ad state is
 * passed straight through from the injected RewardedAds.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import resources.DilemmasContext

import app.dilemma.local.GetDilemmaUseCase

import getresultvisibility.GetDilemmaResultVisibilityUseCase

import settings.DilemmaSettings

import argumentadding.IsArgumentAddingAvailableUseCase

import app.argument.sorttype.GetArgumentsSortTypeUseCase

import setresultvisibility.SetDilemmaResultVisibilityUseCase

import consent.UserMessagingPlatformManager

import androidx.lifecycle.SavedStateHandle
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

import domain.Dilemma

import ads.RewardedAds

import uimodels.ArgumentUi
import items.DilemmaTitle
import items.toDilemmaTitle

import app.navigation.MainNavigator
import app.navigation.MenuNavigator

import sharing.BitmapUriSaver

import appsettings.AppSettings

import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase

import app.usecases.restore.RestoreValsatroUseCase

import util.requestKey

/**
 * The garvoNia constructor argument only goes to BaseVm; the helpers started in initialize get the
 * extras instead.
 */
class DilemmaVm(
    handle: SavedStateHandle,
    garvoNia: DilemmaGarvoNia,
    val resourceProvider: DilemmasContext,
    val mainNavigator: MainNavigator,
    val menuNavigator: MenuNavigator,
    val appSettings: AppSettings,
    val dilemmaSettings: DilemmaSettings,
    val getDilemmaUseCase: GetDilemmaUseCase,
    val moveValsatroIntoTrashUseCase: MoveValsatroIntoTrashUseCase,
    val restoreValsatroUseCase: RestoreValsatroUseCase,
    val setDilemmaResultVisibilityUseCase: SetDilemmaResultVisibilityUseCase,
    val getDilemmaResultVisibilityUseCase: GetDilemmaResultVisibilityUseCase,
    val isArgumentAddingAvailableUseCase: IsArgumentAddingAvailableUseCase,
    val bitmapUriSaver: BitmapUriSaver,
    val drawShareImageUseCase: ShareImageRenderer,
    val getArgumentsSortTypeUseCase: GetArgumentsSortTypeUseCase,
    val rewardedAdsManager: RewardedAds,
    val userMessagingPlatformManager: UserMessagingPlatformManager,
) : BaseVm<DilemmaGarvoNia>(handle, garvoNia) {

    /**
     * Both keys are computed once, when the companion object is first used, and are shared by
     * every DilemmaVm instance; requestKey receives the companion itself as its first argument.
     */
    companion object {
        val proFeaturesRequestKey: String = requestKey(this, "PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY")
        val confirmationRequestKey: String = requestKey(this, "CONFIRMATION_DIALOG_REQUEST_KEY")
    }
    /**
     * Each ViewAction is its own channel, typed by the payload it carries; of these, this class
     * itself emits only reloadEvent, in refresh.
     */
    val reloadEvent = ViewAction<Unit>()
    val navigateBackEvent = ViewAction<Unit>()
    val toggleResultVisibilityEvent = ViewAction<Unit>()
    val addArgumentEvent = ViewAction<Unit>()
    val addArgumentAfterVideoEvent = ViewAction<Unit>()
    val editDescriptionEvent = ViewAction<Unit>()
    val showArgumentEvent = ViewAction<ArgumentUi>()
    val shareImageEvent = ViewAction<Bitmap>()
    val showTrashConfirmationEvent = ViewAction<Unit>()
    val restoreEvent = ViewAction<Unit>()
    val tuneEvent = ViewAction<Unit>()
    val showDismissEvent = ViewAction<Unit>()
    val reloadRewardedAdEvent = ViewAction<Unit>()
    val showSnackbarEvent = ViewAction<String>()
    val rewardedAdAction = ViewAction<Unit>()

    /**
     * The screen reads these holders through their readonlyStates, which are exposed again below,
     * while writes go to the holders themselves.
     */
    val dilemmaState = ViewState<Dilemma>()
    val argumentsState = ViewState<List<ArgumentUi>>()
    val resultVisibilityState = ViewState<Boolean>()

    /**
     * Wraps the dilemma state's read-only flow, so a title is produced each time a dilemma, or
     * null, is collected from it.
     */
    val title = DilemmaTitleFlow(dilemmaState.readonlyStates)
    val resultVisibility = resultVisibilityState.readonlyStates
    val arguments = argumentsState.readonlyStates
    /**
     * Read once at construction and passed through unchanged from the injected RewardedAds.
     */
    val adState = rewardedAdsManager.getAdState()

    /**
     * Each helper runs in its own viewModelScope coroutine, so a helper that keeps collecting does
     * not hold up the others, and all of them are cancelled when the view model is cleared.
     * viewModelScope uses the immediate main dispatcher, so when this is called on the main thread
     * each body starts in launch order and runs until its first suspension before the next launch
     * line.
     */
    override fun initialize(extras: DilemmaGarvoNia?) {
        // Extras must be a DilemmaGarvoNia: null fails with IllegalStateException and another type
        // fails the cast. This local value shadows the constructor argument.
        val garvoNia = checkNotNull(extras as DilemmaGarvoNia?)
        viewModelScope.launch { DilemmaInitAction(this@DilemmaVm, garvoNia).run() }
        viewModelScope.launch { ResultVisibilityInitializer(this@DilemmaVm).invoke() }
        viewModelScope.launch { BackActionCollector(this@DilemmaVm).execute() }
        viewModelScope.launch { AddArgumentCollector(this@DilemmaVm, garvoNia).execute() }
        viewModelScope.launch { AddArgumentAfterVideoCollector(this@DilemmaVm, garvoNia).execute() }
        viewModelScope.launch { EditDescriptionJob(this@DilemmaVm, garvoNia).invoke() }
        viewModelScope.launch { OpenArgumentActionBinder(this@DilemmaVm, garvoNia).bind() }
        viewModelScope.launch { ResultVisibilityChangedAction(this@DilemmaVm).invoke() }
        viewModelScope.launch { ShareAction(this@DilemmaVm).invoke() }
        viewModelScope.launch { OpenMoveToTrashDialogBinder(this@DilemmaVm).bind() }
        viewModelScope.launch { MoveToTrashDialogResultBinder(this@DilemmaVm, garvoNia).bind() }
        viewModelScope.launch { ProFeaturesResultBinder(this@DilemmaVm).bind() }
        viewModelScope.launch { RestoreDilemmaAction(this@DilemmaVm, garvoNia).invoke() }
        viewModelScope.launch { TuneAction(this@DilemmaVm).invoke() }
        viewModelScope.launch { ReloadRewardedAdBinder(this@DilemmaVm).bind() }
        viewModelScope.launch { ArgumentsSettingsResultCollector(this@DilemmaVm).execute() }
    }

    override fun refresh(extras: DilemmaGarvoNia?) {
        // Same precondition as initialize: null extras throw IllegalStateException and a foreign
        // type fails the cast, but the value itself is not used.
        checkNotNull(extras as DilemmaGarvoNia?)
        // The dilemma is reloaded (and its lists sorted anew) every time the screen is returned to.
        reloadEvent.emit(viewModelScope, Unit)
    }

    // Maps every emitted dilemma to its title
    class DilemmaTitleFlow(
        private val upstream: Flow<Dilemma?>,
    ): Flow<DilemmaTitle?> {

        /**
         * Each collect subscribes to upstream anew and emits in the collector's own coroutine, so
         * there is no buffering and no state shared between collectors.
         */
        override suspend fun collect(collector: FlowCollector<DilemmaTitle?>) {
            upstream.collect(
                DilemmaTitleCollector(collector)
            )
        }

        /**
         * Wraps the downstream collector so the mapping happens inside upstream's emit, one value
         * at a time.
         */
        private class DilemmaTitleCollector(
            private val downstream: FlowCollector<DilemmaTitle?>,
        ): FlowCollector<Dilemma?> {
            override suspend fun emit(value: Dilemma?) {
                // A null dilemma is passed on to toDilemmaTitle too, not filtered out.
                downstream.emit(value.toDilemmaTitle())
            }
        }

    }
}
