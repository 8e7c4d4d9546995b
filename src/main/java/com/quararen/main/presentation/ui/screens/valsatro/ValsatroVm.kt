/*
 * Keeps a list of dilemmas, shown either as live items or as trashed ones, and turns UI events
 * into selection changes and into trash, restore and permanent-delete calls. The list lives in
 * valsatroState, and the selected count and the FAB visibility flows are built from it. Each event
 * is a ViewAction, and a collector listens to its actionFlow. initialize must run first, because
 * it launches the binders in viewModelScope; refresh then pushes the FAB visibility and the saved
 * search query. selectedIds is state shared by several collectors: some write it, and the restore
 * and delete-forever paths read it, so those calls act on whatever the last writer stored.
 */
package com.quararen.main.presentation.ui.screens.valsatro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.lookup.Resolver
import app.scroll.ScrollEvent
import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase
import app.usecases.restore.RestoreValsatroUseCase
import app.valsatro.actions.BindDeleteForeverDialog
import app.valsatro.actions.BindMoveToTrashAction
import app.valsatro.actions.BindOpenDilemmaAction
import app.valsatro.actions.BindProFeaturesResult
import app.valsatro.actions.ChangeSelectionBinding
import app.valsatro.actions.ClearSelectionsBinding
import app.valsatro.actions.CreateDilemmaBinding
import app.valsatro.actions.DeleteForeverBinding
import app.valsatro.actions.RestoreDilemmaAction
import app.valsatro.actions.ScrollAction
import app.valsatro.actions.SearchActionBinder
import app.valsatro.actions.UndoTrashActionBinder
import app.valsatro.deletion.DeleteValsatroUseCase
import app.valsatro.models.Dilemma
import app.valsatro.models.DilemmaCountUpdate
import app.valsatro.query.GetValsatroUseCase
import com.quararen.architecture.vm.BaseVm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.garvonia.ValsatroGarvoNia
import app.navigation.MainNavigator
import resources.DilemmasContext
import settings.DilemmaSettings
import app.viewbinder.ViewAction
import app.viewbinder.ViewState

/**
 * garvoNia may be null when the object is built, but initialize and refresh both need a non-null
 * one and throw IllegalStateException without it.
 */
class ValsatroVm(
    private val savedStateHandle: SavedStateHandle,
    garvoNia: ValsatroGarvoNia?,
    val resourceProvider: DilemmasContext,
    val mainNavigator: MainNavigator,
    private val dilemmaSettings: DilemmaSettings,
    val getValsatroUseCase: GetValsatroUseCase,
    val moveValsatroIntoTrashUseCase: MoveValsatroIntoTrashUseCase,
    val restoreValsatroUseCase: RestoreValsatroUseCase,
    val deleteValsatroUseCase: DeleteValsatroUseCase,
    val isDilemmaAddingAvailableUseCase: Resolver
) : BaseVm<ValsatroGarvoNia>(savedStateHandle, garvoNia) {

    /**
     * Holds the current dilemma list. Every selected-id lookup reads this state's snapshot rather
     * than a collected value.
     */
    val valsatroState = ViewState<List<Dilemma>>()

    @JvmField
    val valsatroFlow: Flow<List<Dilemma>> = valsatroState.readonlyStates

    @JvmField
    val selectedCountState: Flow<DilemmaCountUpdate> = valsatroFlow.map { valsatro ->
        DilemmaCountUpdate(valsatro.filter { it.isSelected }.size)
    }

    val isFabVisibleState = ViewState<Boolean>()

    @JvmField
    val isFabVisibleFlow: Flow<Boolean> = isFabVisibleState.readonlyStates

    @JvmField
    val searchQueryEvent = ViewAction<String>()

    val changeSelectionEvent = ViewAction<Dilemma>()

    @JvmField
    val dismissEvent = ViewAction<Unit>()

    @JvmField
    val fabVisibilityEvent = ViewAction<ScrollEvent>()

    val editDilemmaEvent = ViewAction<Dilemma>()

    @JvmField
    val createDilemmaEvent = ViewAction<Unit>()

    @JvmField
    val moveSelectedToTrashEvent = ViewAction<Unit>()

    @JvmField
    val restoreEvent = ViewAction<Unit>()

    @JvmField
    val deleteSelectedForeverEvent = ViewAction<Unit>()

    @JvmField
    val movedToTrashCountEvent = ViewAction<Int>()

    @JvmField
    val snackbarActionEvent = ViewAction<Unit>()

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
    /**
     * Built the same way as the delete-forever key, so with showDeleted true it reads
     * PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY (VALSATRO).
     */
    val proFeaturesRequestKeyForScreen =
        "$PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY (${
            if (garvoNia?.showDeleted == true) {
                "VALSATRO"
            } else {
                "TRASH"
            }
        })"

    /**
     * The ids last moved to the trash, which the snackbar's Undo puts back.
     */
    var selectedIds: List<Long> = emptyList()

    /**
     * Each call launches a new set of collectors, so calling it twice would handle every event
     * twice. All of them end when viewModelScope is cancelled.
     */
    override fun initialize(arg: ValsatroGarvoNia?) {
        checkNotNull(arg)
        viewModelScope.launch { SearchActionBinder(this@ValsatroVm, arg).bind() }
        viewModelScope.launch { ChangeSelectionBinding(this@ValsatroVm).bind() }
        viewModelScope.launch { ClearSelectionsBinding(this@ValsatroVm).bind() }
        viewModelScope.launch { ScrollAction(this@ValsatroVm, arg)() }
        viewModelScope.launch { BindOpenDilemmaAction(this@ValsatroVm).bindOpenDilemmaAction() }
        viewModelScope.launch { CreateDilemmaBinding(this@ValsatroVm).bind() }
        viewModelScope.launch {
            // This binder gets its own mutable holder, which starts as an empty list and is
            // separate from selectedIds.
            BindMoveToTrashAction(this@ValsatroVm, Ref.ObjectRef<List<Long>>().apply { element = emptyList() })
                .bindMoveDilemmaIntoTrashAction()
        }
        viewModelScope.launch { RestoreDilemmaAction(this@ValsatroVm)() }
        viewModelScope.launch { BindDeleteForeverDialog(this@ValsatroVm).bindOpenDeleteForeverConfirmationDialogAction() }
        viewModelScope.launch { DeleteForeverBinding(this@ValsatroVm).bind() }
        viewModelScope.launch { BindProFeaturesResult(this@ValsatroVm).bindProFeaturesAreNeededConfirmationDialogResult() }
        viewModelScope.launch { UndoTrashActionBinder(this@ValsatroVm).bind() }
    }

    override fun refresh(arg: ValsatroGarvoNia?) {
        checkNotNull(arg)
        // The add button is visible unless showDeleted. undoTrashActionBinder reacts to this value.
        isFabVisibleState.emit(viewModelScope, !arg.showDeleted)
        // Re-emits the query kept in SavedStateHandle, so a recreated screen searches again with
        // the text it had.
        searchQueryEvent.emit(viewModelScope, searchQuery)
    }

    /**
     * Returns ids in list order: if items 1, 2 and 3 exist and 1 and 3 are selected, the result is
     * [1, 3]. A null snapshot gives an empty list.
     */
    fun collectSelectedIds(): List<Long> =
        valsatroState.snapshot()?.filter { it.isSelected }?.map { it.id } ?: emptyList()

    private fun getSelectedDilemmaIds(): List<Long> =
        collectSelectedIds()

    /**
     * Stores the selected ids after every list change. They are taken from the state's snapshot,
     * not from the emitted list.
     */
    private fun CoroutineScope.changeSelectionBinding(): Job = launch {
        valsatroFlow.collect {
            selectedIds = getSelectedDilemmaIds()
        }
    }

    private fun CoroutineScope.clearSelectionsBinding(): Job = launch {
        dismissEvent.actionFlow.collect {
            selectedIds = emptyList()
        }
    }

    /**
     * When showDeleted is set, each non-empty list resets the moved-to-trash count to 0. An empty
     * list, or the live screen, emits nothing.
     */
    private fun CoroutineScope.scrollAction(state: ValsatroGarvoNia): Job = launch {
        valsatroFlow.collect { valsatro ->
            if (state.showDeleted && valsatro.isNotEmpty()) {
                movedToTrashCountEvent.emit(viewModelScope, 0)
            }
        }
    }

    /**
     * Clears the stored ids first and then forwards the tapped dilemma as a selection change.
     */
    private fun CoroutineScope.openDilemmaBinding(): Job = launch {
        editDilemmaEvent.actionFlow.collect { dilemma ->
            selectedIds = emptyList()
            changeSelectionEvent.emit(viewModelScope, dilemma)
        }
    }

    /**
     * Asks the resolver on each event and emits dismissEvent only when it returns true; otherwise
     * the event is dropped.
     */
    private fun CoroutineScope.createDilemmaBinding(): Job = launch {
        moveSelectedToTrashEvent.actionFlow.collect {
            val isAvailable = isDilemmaAddingAvailableUseCase.resolve()
            if (isAvailable) {
                dismissEvent.emit(viewModelScope, Unit)
            }
        }
    }

    /**
     * Takes a fresh snapshot of the selected ids for each event, so it does not depend on
     * selectedIds. Dismissal is emitted only after the trash call returns.
     */
    private fun CoroutineScope.moveToTrashBinding(): Job {
        var trashedIds: List<Long> = emptyList()
        return launch {
            deleteSelectedForeverEvent.actionFlow.collect {
                trashedIds = getSelectedDilemmaIds()
                moveValsatroIntoTrashUseCase(ids = trashedIds)
                dismissEvent.emit(viewModelScope, Unit)
            }
        }
    }

    /**
     * Restores whatever selectedIds holds at that moment, and an empty list is passed to the use
     * case unchanged.
     */
    private fun CoroutineScope.restoreDilemmaAction(): Job = launch {
        restoreEvent.actionFlow.collect {
            restoreValsatroUseCase(ids = selectedIds)
            dismissEvent.emit(viewModelScope, Unit)
        }
    }

    /**
     * On each event, refreshes selectedIds from the current snapshot.
     */
    private fun CoroutineScope.bindDeleteForeverDialog(): Job = launch {
        createDilemmaEvent.actionFlow.collect {
            selectedIds = getSelectedDilemmaIds()
        }
    }

    /**
     * Uses the stored selectedIds instead of a new snapshot, and dismisses once the delete call
     * returns.
     */
    private fun CoroutineScope.deleteForeverBinding(): Job = launch {
        deleteForeverEvent.actionFlow.collect {
            deleteValsatroUseCase(ids = selectedIds)
            dismissEvent.emit(viewModelScope, Unit)
        }
    }

    /**
     * Ignores the count it receives and re-reads the snapshot, then emits the number of selected
     * ids after each count update.
     */
    private fun CoroutineScope.bindProFeaturesResult(): Job = launch {
        selectedCountState.collect {
            movedToTrashCountEvent.emit(viewModelScope, getSelectedDilemmaIds().size)
        }
    }

    /**
     * Hiding the FAB wipes the stored ids; refresh hides it whenever showDeleted is set.
     */
    private fun CoroutineScope.undoTrashActionBinder(): Job = launch {
        isFabVisibleFlow.collect { isFabVisible ->
            if (!isFabVisible) {
                selectedIds = emptyList()
            }
        }
    }

    /**
     * Backed by SavedStateHandle, so it survives process recreation; a key that was never set
     * reads as an empty query.
     */
    var searchQuery: String
        get() = savedStateHandle.get<String>(SEARCH_QUERY_SAVED_STATE_KEY) ?: ""
        set(value) = savedStateHandle.set(SEARCH_QUERY_SAVED_STATE_KEY, value)

    /**
     * Only the search key is a const. The two dialog keys get a per-screen suffix in the
     * properties above.
     */
    companion object {
        const val SEARCH_QUERY_SAVED_STATE_KEY = "SEARCH_QUERY_SAVED_STATE_KEY"
        val DELETE_FOREVER_CONFIRMATION_DIALOG_REQUEST_KEY =
            "DELETE_FOREVER_CONFIRMATION_DIALOG_REQUEST_KEY"
        val PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY =
            "PRO_FEATURES_ARE_NEEDED_CONFIRMATION_DIALOG_REQUEST_KEY"
    }
}
