/*
 * Shows a list screen whose content comes from a fragment-scoped ValsatroVm, built from an
 * injected factory and a navigation argument, plus an activity-scoped MenuVm shared with the host
 * activity. onCreate injects the factories, onViewCreated wires the RecyclerView, the FAB and the
 * state bindings, and onCreateOptionsMenu sets up search, restoring any query the view model
 * already holds. Item clicks on the adapter become view-model events, and selection count, FAB
 * visibility, list contents, undo snackbars and drawer slide offsets flow back as collected
 * streams. The search listener is detached and dropped in onDestroyView.
 */
package com.quararen.main.presentation.ui.screens.valsatro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quararen.architecture.presentation.ClearResourcesDelegate
import com.quararen.main.presentation.R
import app.ui.bindings.ListBinding
import com.quararen.main.presentation.ui.screens.menu.MenuVm
import app.di.FragmentInjectorHolder
import app.garvonia.ValsatroGarvoNia
import app.valsatro.actions.BindFabVisibilityStateReference
import app.valsatro.actions.ClearAdapterLambda
import app.valsatro.actions.DilemmaItemAnimator
import app.valsatro.actions.BindActionModeStateReference
import app.valsatro.actions.DilemmaCountCollector
import app.valsatro.actions.BindUndoSnackbarReference
import app.valsatro.actions.FabVisibilityCollector
import app.valsatro.actions.ListScrollListener
import app.valsatro.actions.BindNavigationViewSlideReference
import app.valsatro.actions.CreateDilemmaAction
import app.valsatro.actions.SearchQueryListener
import app.valsatro.actions.SearchQueryRunnable
import app.valsatro.actions.SelectionActionModeCallback
import app.valsatro.actions.BindValsatroStateReference
import app.valsatro.actions.SnackbarMessageCollector
import app.valsatro.actions.ValsatroAdapter
import app.valsatro.actions.ValsatroVmFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.menu.actions.MenuVmFactory
import statebinding.StateBinder
import vmfactory.SavedStateVmFactory

@Suppress("UNCHECKED_CAST")
class ValsatroFragment : Fragment(R.layout.frag_valsatro) {

	@Inject
	lateinit var vmFactory: ValsatroVmFactory
	/**
	 * The factory lambda runs on first access, so it needs vmFactory injected and reads
	 * valsatroArgs, which parses the fragment arguments at that moment.
	 */
	val valsatroVm: ValsatroVm by viewModels {
		SavedStateVmFactory(vmFactory, valsatroArgs, this)
	}
	@Inject
	lateinit var menuVmFactory: MenuVmFactory
	@JvmField
	val menuVm = activityViewModels<MenuVm> {
		SavedStateVmFactory(menuVmFactory, null, requireActivity())
	}
	/**
	 * Binds to the fragment's root view, so it is usable only while that view exists.
	 */
	val binding by viewBinding(ListBinding::bind)
	@JvmField
	var searchView: SearchView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must finish here, before the first access to valsatroVm or menuVm reads the
		// lateinit factories.
		FragmentInjectorHolder.INSTANCE.getInjector()
			.injectValsatro(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Needed so the framework calls onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true)

		// The super call inflates the layout passed to the Fragment constructor.
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.recyclerView.let {
			it.adapter = valsatroAdapter
			it.itemAnimator = DilemmaItemAnimator()
			it.addOnScrollListener(ListScrollListener(this))
		}

		// Ties ClearAdapterLambda to the view lifecycle rather than the fragment lifecycle, since
		// the adapter outlives each view.
		ClearResourcesDelegate(viewLifecycleOwner, ClearAdapterLambda(this))

		binding.fab.setOnClickAction(CreateDilemmaAction(this))

		// Each reference names one private suspend function below by its name and JVM signature;
		// these collect the view model's flows into the UI.
		StateBinder.bind(
			this,
			valsatroVm,
			listOf(
				BindFabVisibilityStateReference(1, ValsatroFragment::class.java, this, "bindFabVisibilityState", "bindFabVisibilityState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"),
				BindValsatroStateReference(1, ValsatroFragment::class.java, this, "bindValsatroState", "bindValsatroState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"),
				BindActionModeStateReference(1, ValsatroFragment::class.java, this, "bindActionModeState", "bindActionModeState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"),
				BindUndoSnackbarReference(1, ValsatroFragment::class.java, this, "bindShowUndoMovingDilemmaToTrashSnackAction", "bindShowUndoMovingDilemmaToTrashSnackAction(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
			)
		)
		StateBinder.bind(
			this,
			menuVm.value,
			listOf(
				BindNavigationViewSlideReference(1, ValsatroFragment::class.java, this, "bindNavigationViewSlideAction", "bindNavigationViewSlideAction(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
			)
		)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_valsatro_fragment, menu)
		val searchItem = menu.findItem(R.id.menu_valsatro_fragment_item_search)
		// The cast throws ClassCastException if the menu item's action view is not a SearchView.
		val searchView = searchItem.actionView as SearchView
		searchView.setOnQueryTextListener(SearchQueryListener(this, searchView))
		valsatroVm.searchQuery
			.let {
				// A query held by the view model, for example after recreation, is reapplied in a
				// posted Runnable, so it runs after the current main-thread work instead of during
				// menu inflation.
				if (it.isNotEmpty()) {
					binding.rootView.post(SearchQueryRunnable(searchItem, searchView, it))
				}
			}
		// Stored only so onDestroyView can detach the listener.
		this.searchView = searchView
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			else -> false
		}

	override fun onDestroyView() {
		// The listener was built with this fragment and the view, so it is cleared before the view
		// goes away.
		searchView?.setOnQueryTextListener(null)
		searchView = null
		super.onDestroyView()
	}

	private suspend fun bindFabVisibilityState() {
		valsatroVm.isFabVisibleFlow.collect { binding.fab.isVisible = it }
	}

	private suspend fun bindValsatroState() {
		// List submission starts 300 ms after binding; collectLatest then cancels handling of a
		// list when a newer one arrives.
		delay(300)
		valsatroVm.valsatroFlow.collectLatest { valsatroAdapter.differ.submitList(it) }
	}

	private suspend fun bindActionModeState() {
		// DilemmaCountCollector receives each selected-item count, which drives the selection
		// action mode.
		valsatroVm.selectedCountState.collect(DilemmaCountCollector<Any>(this))
	}

	private suspend fun bindShowUndoMovingDilemmaToTrashSnackAction() {
		// Each count of items moved to trash is handed to SnackbarMessageCollector, which shows
		// the undo snackbar.
		valsatroVm.movedToTrashCountEvent.actionFlow.collect(SnackbarMessageCollector<Any>(this))
	}

	private suspend fun bindNavigationViewSlideAction() {
		// The whole root view shifts horizontally by each slide offset the drawer emits.
		menuVm.value.drawerSlideEvents.actionFlow.collect { binding.rootView.translationX = it }
	}

	private val valsatroArgs by lazy {
		// Without the argument, the screen falls back to ValsatroGarvoNia(false), so
		// isTrashScreen is false.
		arguments?.getParcelable<ValsatroGarvoNia>("EXTRA_NAVIGATION_DTO")
			?: ValsatroGarvoNia(false)
	}
	/**
	 * Passed to the action mode callback so it can tell the trash screen from the normal one.
	 */
	private val isTrashScreen by lazy { valsatroArgs.showDeleted }
	@JvmField
	val actionModeCallback = lazy {
		SelectionActionModeCallback(
			isTrashScreen,
			ExitSelectionAction(this),
			MoveSelectedToTrashAction(this),
			RestoreSelectedAction(this),
			DeleteSelectedForeverAction(this)
		)
	}
	/**
	 * This is built with the fragment, not lazily. Its callbacks touch valsatroVm only when they
	 * are invoked, and that happens after injection.
	 */
	@JvmField
	val valsatroAdapter = ValsatroAdapter(
		{ valsatroVm.changeSelectionEvent.emit(lifecycleScope, it) },
		{ valsatroVm.editDilemmaEvent.emit(lifecycleScope, it) },
		{ lifecycleScope.launchWhenResumed(ValsatroAdapterScrollLambda(this, null) as suspend CoroutineScope.() -> Unit) }
	)

	companion object {
		@JvmStatic
		fun getActionModeCallback(fragment: ValsatroFragment): SelectionActionModeCallback =
			fragment.actionModeCallback.value

		@JvmStatic
		suspend fun bindFabVisibilityState(fragment: ValsatroFragment) {
			// Same flow as the member version, but collectLatest hands each value to
			// FabVisibilityCollector and cancels any earlier handling still running.
			fragment.valsatroVm.isFabVisibleFlow.collectLatest(FabVisibilityCollector(fragment, null) as suspend (Boolean) -> Unit)
		}
	}
}
