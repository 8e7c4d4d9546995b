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
import com.quararen.main.presentation.databinding.FragValsatroBinding
import com.quararen.main.presentation.ui.screens.menu.MenuVm
import di.MainComponentHolder
import app.valsatro.actions.ValsatroAdapter
import valsatro.ValsatroItemAnimator
import valsatro.ValsatroListAdapter
import valsatro.ValsatroMotionState
import valsatro.ValsatroQueryTextListener
import valsatro.ValsatroResourcesCleaner
import valsatro.ValsatroScrollListener
import app.valsatro.actions.ValsatroVmFactory
import valsatro.FabClickAction
import valsatro.SearchQueryRestorer
import flows.launchWhenResumed
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import menu.MenuVmFactory
import motion.changeStateWithCheckHash
import navigation.DilemmasNavigationDto
import search.release
import vmfactory.SavedStateVmFactory

class ValsatroFragment : Fragment(R.layout.frag_valsatro) {

	@Inject
	lateinit var vmFactory: ValsatroVmFactory
	private val valsatroVm: ValsatroVm by viewModels {
		SavedStateVmFactory(vmFactory, valsatroArgs, this)
	}
	@Inject
	lateinit var menuVmFactory: MenuVmFactory
	private val menuVm: MenuVm by activityViewModels {
		// The view model is scoped to the activity, so its state is shared with other fragments
		// there. No arguments are passed.
		SavedStateVmFactory(menuVmFactory, null, requireActivity())
	}
	private val viewBinding by viewBinding(FragValsatroBinding::bind)
	private var searchView: SearchView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must finish here, before the first access to valsatroVm or menuVm reads the
		// lateinit factories.
		MainComponentHolder.getInjector()
			.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Without this call, onCreateOptionsMenu is never invoked for this fragment.
		setHasOptionsMenu(true)

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewBinding.recyclerView.let {
			it.adapter = concatAdapter
			it.itemAnimator = ValsatroItemAnimator()
			it.addOnScrollListener(ValsatroScrollListener(this))
		}

		ClearResourcesDelegate(viewLifecycleOwner, ValsatroResourcesCleaner(this))

		viewBinding.fab.setOnClickAction(FabClickAction(this))

		viewBinding.root.changeStateWithCheckHash(ValsatroMotionState, true)

		launchWhenResumed(
			valsatroVm,
			listOf(
				::bindFabVisibilityState,
				::bindValsatroState,
				::bindActionModeState,
				::bindShowUndoMovingDilemmaToTrashSnackAction
			)
		)
		launchWhenResumed(
			menuVm,
			listOf(
				::bindNavigationViewSlideAction
			)
		)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_valsatro_fragment, menu)
		val searchItem = menu.findItem(R.id.menu_valsatro_fragment_item_search)
		val searchView = searchItem.actionView as SearchView
		searchView.setOnQueryTextListener(ValsatroQueryTextListener(this, searchView))
		valsatroVm.getSearchQuery()
			.let {
				if (it.isNotEmpty()) {
					// This is posted to the motion layout so the saved query is restored after
					// layout. An empty query leaves the search collapsed.
					viewBinding.motionLayout.post(SearchQueryRestorer(searchItem, searchView, it))
				}
			}
		// The view is kept so onDestroyView can release it. It stays null if the menu was never
		// created.
		this.searchView = searchView
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			else -> false
		}

	override fun onDestroyView() {
		searchView?.release()
		super.onDestroyView()
	}

	private suspend fun bindFabVisibilityState() {
		valsatroVm.fabVisibilityState.collect { viewBinding.fab.isVisible = it }
	}

	private suspend fun bindValsatroState() {
		// Paging data is submitted 300 ms after the resumed collection starts. collectLatest
		// cancels an unfinished submitData when a newer PagingData arrives.
		delay(300)
		valsatroVm.valsatroFlow.collectLatest { concatAdapter.submitData(it) }
	}

	private suspend fun bindActionModeState() {
		valsatroVm.actionModeState.collect { valsatroAdapter.bindActionModeState(it) }
	}

	private suspend fun bindShowUndoMovingDilemmaToTrashSnackAction() {
		valsatroVm.showUndoMovingDilemmaToTrashSnackAction.collect {
			valsatroAdapter.showUndoMovingDilemmaToTrashSnack(viewBinding.root, it)
		}
	}

	private suspend fun bindNavigationViewSlideAction() {
		// Shifts the whole screen horizontally by each slide offset from menuVm.
		menuVm.navigationViewSlideAction.collect { viewBinding.root.translationX = it }
	}

	private val valsatroArgs by lazy {
		// Without the argument, the screen falls back to DilemmasNavigationDto(false), so
		// isSelectionMode is false.
		arguments?.getParcelable<DilemmasNavigationDto>("EXTRA_NAVIGATION_DTO")
			?: DilemmasNavigationDto(false)
	}
	private val isSelectionMode by lazy { valsatroArgs.showDeleted }
	private val valsatroAdapter by lazy {
		ValsatroAdapter(
			isSelectionMode,
			DilemmaAdapterHost(this),
			DilemmaCountCollectLambda(this),
			DilemmaListCollectLambda(this),
			MenuStateCollectLambda(this)
		)
	}
	/**
	 * This is built with the fragment, not lazily. Its callbacks touch valsatroVm only when they
	 * are invoked, and that happens after injection.
	 */
	private val concatAdapter = ValsatroListAdapter(
		{ valsatroVm.openDilemmaEvent(lifecycleScope, it) },
		{ valsatroVm.editDilemmaEvent(lifecycleScope, it) },
		{ lifecycleScope.launchWhenResumed { valsatroVm.collectSelectedIds(this@ValsatroFragment) } }
	)
}
