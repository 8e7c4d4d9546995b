package com.quararen.main.presentation.ui.screens.valsatro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lookup.Resolver
import com.quararen.architecture.vm.BaseVm
import deletion.DeleteDilemmasUseCase
import dilemmalist.GetValsatroUseCase
import extensions.requestKeyOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.Dilemma
import model.DilemmaCountUpdate
import model.SnackBar
import app.garvonia.ValsatroGarvoNia
import navigator.MainNavigator
import resources.DilemmasContext
import restore.DilemmaTrashRepository
import settings.DilemmaSettings
import trash.MoveDilemmasIntoTrashUseCase
import viewstate.SavedStateValue
import app.viewbinder.ViewAction
import app.viewbinder.ViewState

class ValsatroVm(
    savedStateHandle: SavedStateHandle,
    garvoNia: ValsatroGarvoNia?,
    private val resourceProvider: DilemmasContext,
    private val mainNavigator: MainNavigator,
    private val dilemmaSettings: DilemmaSettings,
    private val getValsatroUseCase: GetValsatroUseCase,
    private val moveValsatroIntoTrashUseCase: MoveDilemmasIntoTrashUseCase,
    private val restoreValsatroUseCase: DilemmaTrashRepository,
    private val deleteValsatroUseCase: DeleteDilemmasUseCase,
    private val isDilemmaAddingAvailableUseCase: Resolver
) : BaseVm<ValsatroGarvoNia>(savedStateHandle, garvoNia) {

    val valsatroState = ViewState<List<Dilemma>>()

    val valsatroFlow: Flow<List<Dilemma>> = valsatroState.flow

    val selectedCountState: Flow<DilemmaCountUpdate> = valsatroFlow.map { valsatro ->
        DilemmaCountUpdate(valsatro.filter { it.isSelected }.size)
    }

    val isTrashModeState = ViewState<Boolean>()

    val isTrashModeFlow: Flow<Boolean> = isTrashModeState.flow

    private val searchQueryState = SavedStateValue<String>(savedStateHandle, SEARCH_QUERY_SAVED_STATE_KEY)

    val searchQueryEvent = ViewAction<String>()

    val openDilemmaEvent = ViewAction<Dilemma>()

    val dismissEvent = ViewAction<Unit>()

    val snackbarEvent = ViewAction<SnackBar>()

    val editDilemmaEvent = ViewAction<Dilemma>()

    val showDeleteConfirmEvent = ViewAction<Unit>()

    val showProFeaturesEvent = ViewAction<Unit>()

    val restoreEvent = ViewAction<Unit>()

    val moveToTrashEvent = ViewAction<Unit>()

    val selectedCountEvent = ViewAction<Int>()

    val deleteForeverEvent = ViewAction<Unit>()

    /**
     * The suffix depends on showDeleted, so the deleted and non-deleted screens get different
     * dialog result keys and never receive each other's results. A null garvoNia gets the "TRASH"
     * suffix.
     */
    val deleteForeverRequestKeyForScreen = "$DELETE_FOREVER_CONFIRMATION_DIALOG_REQUEST_KEY (${
        if (garvoNia?.showDeleted == true) {
            "VALSATRO"
        } else {
            "TRASH"
        }
    })"
    val proFeaturesRequestKeyForScreen =
        "$PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY (${
            if (garvoNia?.showDeleted == true) {
                "VALSATRO"
            } else {
                "TRASH"
            }
        })"

    /**
     * Snapshot of the ids that restore and delete-forever act on. It is refreshed on every list
     * emission and when the delete dialog opens. It is emptied on dismiss, on edit, and when trash
     * mode turns off.
     */
    private var selectedIds: List<Long> = emptyList()

    override fun initialize(arg: ValsatroGarvoNia?) {
        // Throws IllegalStateException on null, so all bindings below may assume a non-null arg.
        checkNotNull(arg)
        viewModelScope.searchActionBinder(arg)
        viewModelScope.changeSelectionBinding()
        viewModelScope.clearSelectionsBinding()
        viewModelScope.scrollAction(arg)
        viewModelScope.openDilemmaBinding()
        viewModelScope.createDilemmaBinding()
        viewModelScope.moveToTrashBinding()
        viewModelScope.restoreDilemmaAction()
        viewModelScope.bindDeleteForeverDialog()
        viewModelScope.deleteForeverBinding()
        viewModelScope.bindProFeaturesResult()
        viewModelScope.undoTrashActionBinder()
    }

    override fun refresh(arg: ValsatroGarvoNia?) {
        checkNotNull(arg)
        // Trash mode is the inverse of showDeleted. undoTrashActionBinder reacts to this value.
        isTrashModeState.emit(scope = viewModelScope, value = !arg.showDeleted)
        // Re-sends the saved query so searchActionBinder reloads the list after restore or
        // recreation.
        searchQueryEvent.send(scope = viewModelScope, action = getSearchQuery())
    }

    /**
     * Empty until the first list has been emitted.
     */
    private fun getSelectedDilemmaIds(): List<Long> =
        valsatroState.value?.filter { it.isSelected }?.map { it.id } ?: emptyList()

    private fun CoroutineScope.changeSelectionBinding(): Job = launch {
        valsatroFlow.collect {
            selectedIds = getSelectedDilemmaIds()
        }
    }

    private fun CoroutineScope.clearSelectionsBinding(): Job = launch {
        dismissEvent.flow.collect {
            selectedIds = emptyList()
        }
    }

    private fun CoroutineScope.searchActionBinder(filter: ValsatroGarvoNia): Job = launch {
        // collectLatest cancels the previous query's collection, so results for an older query
        // cannot overwrite newer ones.
        searchQueryEvent.flow.collectLatest { searchQuery ->
            getValsatroUseCase(showDeleted = filter.showDeleted, searchQuery = searchQuery)
                .collect { valsatro ->
                    valsatroState.emit(scope = viewModelScope, value = valsatro)
                }
        }
    }

    private fun CoroutineScope.scrollAction(state: ValsatroGarvoNia): Job = launch {
        valsatroFlow.collect { valsatro ->
            if (state.showDeleted && valsatro.isNotEmpty()) {
                // Fires on every emission of a non-empty list, not just the first.
                selectedCountEvent.send(scope = viewModelScope, action = 0)
            }
        }
    }

    private fun CoroutineScope.openDilemmaBinding(): Job = launch {
        editDilemmaEvent.flow.collect { dilemma ->
            selectedIds = emptyList()
            openDilemmaEvent.send(scope = viewModelScope, action = dilemma)
        }
    }

    private fun CoroutineScope.createDilemmaBinding(): Job = launch {
        showProFeaturesEvent.flow.collect {
            val isAvailable = isDilemmaAddingAvailableUseCase.isAvailable(
                count = valsatroState.value.orEmpty().size
            )
            if (isAvailable) {
                dismissEvent.send(scope = viewModelScope, action = Unit)
            }
        }
    }

    private fun CoroutineScope.moveToTrashBinding(): Job {
        var trashedIds: List<Long> = emptyList()
        return launch {
            moveToTrashEvent.flow.collect {
                // Reads the selection at the moment of the event rather than using selectedIds.
                trashedIds = getSelectedDilemmaIds()
                moveValsatroIntoTrashUseCase(ids = trashedIds)
                dismissEvent.send(scope = viewModelScope, action = Unit)
            }
        }
    }

    private fun CoroutineScope.restoreDilemmaAction(): Job = launch {
        restoreEvent.flow.collect {
            // Uses the snapshot, which dismissEvent may already have emptied. An empty list is
            // passed through as is.
            restoreValsatroUseCase(ids = selectedIds)
            dismissEvent.send(scope = viewModelScope, action = Unit)
        }
    }

    private fun CoroutineScope.bindDeleteForeverDialog(): Job = launch {
        showDeleteConfirmEvent.flow.collect {
            // Captures the selection at the moment the confirmation opens. Later list emissions
            // can still overwrite it before deleteForeverEvent.
            selectedIds = getSelectedDilemmaIds()
        }
    }

    private fun CoroutineScope.deleteForeverBinding(): Job = launch {
        deleteForeverEvent.flow.collect {
            deleteValsatroUseCase(ids = selectedIds)
            dismissEvent.send(scope = viewModelScope, action = Unit)
        }
    }

    private fun CoroutineScope.bindProFeaturesResult(): Job = launch {
        selectedCountState.collect {
            // The mapped count is ignored. The count is recomputed from the current list value.
            selectedCountEvent.send(scope = viewModelScope, action = getSelectedDilemmaIds().size)
        }
    }

    private fun CoroutineScope.undoTrashActionBinder(): Job = launch {
        isTrashModeFlow.collect { isTrashMode ->
            if (!isTrashMode) {
                selectedIds = emptyList()
            }
        }
    }

    /**
     * Falls back to an empty query when nothing has been saved yet.
     */
    fun getSearchQuery() = searchQueryState.get() ?: ""

    companion object {
        const val SEARCH_QUERY_SAVED_STATE_KEY = "SEARCH_QUERY_SAVED_STATE_KEY"
        val DELETE_FOREVER_CONFIRMATION_DIALOG_REQUEST_KEY =
            requestKeyOf("DELETE_FOREVER_CONFIRMATION_DIALOG_REQUEST_KEY")
        val PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY =
            requestKeyOf("PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY")
    }
}
