/*
 * Shows one dilemma: two argument lists, a result view, a toolbar menu and a header that
 * MotionLayout collapses and expands. Menu taps and list taps go to DilemmaVm as events, while six
 * binder functions collect the view model's flows and pass each value to a collector built around
 * this fragment. The view model is created lazily from the fragment's own store, using the
 * injected factory and the navigation arguments, so injection in onCreate has to happen before the
 * view model is first read. The transition listener tracks whether the header is collapsed and
 * shares that state with both lists' gesture listeners and the toolbar subtitle.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quararen.architecture.presentation.ClearResourcesDelegate
import com.quararen.main.presentation.databinding.FragDilemmaBinding
import com.quararen.proscons.R
import adapters.ArgumentsAdapter
import app.di.FragmentInjectorHolder
import app.dilemma.ArgumentRatioMapper
import app.dilemma.ArgumentsCollector
import app.dilemma.BottomInsetsListener
import app.dilemma.ClearAdaptersAction
import app.dilemma.AddArgumentClickListener
import app.dilemma.DilemmaVmFactory
import app.dilemma.ResultVisibilityStateCollector
import app.dilemma.NavigateBackAction
import app.dilemma.ResultViewCollector
import app.dilemma.RewardedAdResultCollector
import app.dilemma.EditDescriptionAction
import app.dilemma.SnackbarCollector
import app.dilemma.TopInsetsListener
import app.ui.window.ActionBarSetup
import app.ui.window.InsetsInstaller
import javax.inject.Inject
import flows.collectFlows

class DilemmaFragment : Fragment(R.layout.frag_dilemma) {

    /**
     * Read lazily from the fragment arguments; NavigationDtoProvider throws if the arguments or
     * the entry are missing, so the first read fails instead of yielding null.
     */
    val navigationDto by lazy(NavigationDtoProvider(this))
    /**
     * Scoped to this fragment's own ViewModelStore. The factory lambdas run only when the view
     * model is first created, so vmFactory must be injected by then or the lateinit read throws.
     */
    val viewModel: DilemmaVm by createViewModelLazy(
        DilemmaVm::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = DilemmaVmFactoryProvider(
            { vmFactory },
            { navigationDto },
            this
        )
    )

    /**
     * Binds to the view returned by requireView, so it may only be read while the view exists,
     * from onViewCreated until the view is destroyed.
     */
    val viewBinding: FragDilemmaBinding
        by viewBinding(DilemmaBindingFactory())

    /**
     * Taps go to the view model. The second callback scrolls this list back to the top.
     */
    @JvmField
    val checkedArgumentsAdapter = ArgumentsAdapter(
        { argument -> viewModel.showArgumentEvent.emit(lifecycleScope, argument) },
        { viewBinding.checkedArgumentsList.scrollToPosition(0) }
    )
    /**
     * Same as the checked adapter, but its second callback scrolls the unchecked list, so each
     * list resets only itself.
     */
    @JvmField
    val uncheckedArgumentsAdapter = ArgumentsAdapter(
        { argument -> viewModel.showArgumentEvent.emit(lifecycleScope, argument) },
        { viewBinding.uncheckedArgumentsList.scrollToPosition(0) }
    )
    /**
     * One instance is shared by the MotionLayout and by both lists' gesture listeners, so all of
     * them see the same collapse state.
     */
    val motionListener = ArgumentsTransitionListenerImpl()

    @Inject
    lateinit var vmFactory: DilemmaVmFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is touched, because the factory producer reads vmFactory
        // when the view model is first created.
        FragmentInjectorHolder.INSTANCE.getInjector().injectDilemma(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dilemma, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opts into the menu callbacks; super then inflates the layout passed to the Fragment
        // constructor.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both icons toggle the same state; onPrepareOptionsMenu decides which of the two is
            // visible.
            R.id.action_visibility,
            R.id.action_visibility_off -> {
                viewModel.toggleResultVisibilityEvent.emit(lifecycleScope, Unit)
                return true
            }

            R.id.action_share -> {
                viewModel.shareImageEvent.emit(
                    lifecycleScope,
                    viewBinding.resultView.run {
                        // Draws the result view into a bitmap of its current size, so the view
                        // must already be laid out: createBitmap rejects a width or height of
                        // zero.
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            .also { draw(Canvas(it)) }
                    }
                )
                return true
            }

            R.id.action_delete -> {
                viewModel.showTrashConfirmationEvent.emit(lifecycleScope, Unit)
                return true
            }

            R.id.action_restore -> {
                viewModel.restoreEvent.emit(lifecycleScope, Unit)
                return true
            }

            R.id.action_tune -> {
                viewModel.tuneEvent.emit(lifecycleScope, Unit)
                return true
            }
        }

        // Items not handled here return false so other menu handlers can still take them.
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A null snapshot leaves the items as they were. Delete and restore are mutually
        // exclusive: a deleted dilemma shows only restore, any other dilemma only delete.
        viewModel.dilemmaState.snapshot()?.let { dilemma ->
            menu.findItem(R.id.action_delete).isVisible =
                !dilemma.isDeleted
            menu.findItem(R.id.action_restore).isVisible =
                dilemma.isDeleted
        }

        // A visible result shows only action_visibility_off, and a hidden one shows only
        // action_visibility.
        viewModel.resultVisibilityState.snapshot()?.let { visibility ->
            menu.findItem(R.id.action_visibility).isVisible = visibility.not()
            menu.findItem(R.id.action_visibility_off).isVisible = visibility
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ActionBarSetup.setupActionBar(
            this,
            viewBinding.toolbar,
            getString(R.string.dilemma_fragment__title),
            null,
            true,
            NavigateBackAction(this),
            8
        )

        viewBinding.editDescriptionButton.setOnClickAction(EditDescriptionAction(this))
        viewBinding.addArgumentButton.setOnClickListener(AddArgumentClickListener(this))
        viewBinding.motionLayout.addTransitionListener(motionListener)
        viewBinding.apply {
            checkedArgumentsList.run {
                adapter = checkedArgumentsAdapter
                // Each list gets its own gesture listener, but both ask the same motionListener
                // whether the parent may scroll.
                addOnItemTouchListener(
                    ScrollGestureListener(requireContext(), motionListener)
                )
            }
            uncheckedArgumentsList.run {
                adapter = uncheckedArgumentsAdapter
                addOnItemTouchListener(
                    ScrollGestureListener(requireContext(), motionListener)
                )
            }
        }
        // Tied to viewLifecycleOwner, so the clear action follows the view's lifetime and not the
        // fragment's, which can outlive its view.
        ClearResourcesDelegate(viewLifecycleOwner, ClearAdaptersAction(this))

        // Top insets go to the app bar and bottom insets to the root view.
        InsetsInstaller.installInsetsListener(viewBinding.appBar, TopInsetsListener.INSTANCE, true)
        InsetsInstaller.installInsetsListener(viewBinding.root, BottomInsetsListener.INSTANCE, true)

        // The view model's jobs start with the fragment's lifecycle; each binder collects one of
        // its flows while the view is started.
        collectFlows(
            viewModel,
            listOf(
                ::bindDilemmaState,
                ::bindResultVisibilityState,
                ::bindResultState,
                ::bindArgumentsState,
                ::bindShowRewardedAdAction,
                ::bindShowToast
            )
        )
    }

    private suspend fun bindDilemmaState() {
        viewModel.title.collect(DilemmaStateCollector<Any>(this))
    }

    private suspend fun bindResultVisibilityState() {
        viewModel.resultVisibility.collect(ResultVisibilityStateCollector<Any>(this))
    }

    private suspend fun bindResultState() {
        // The dilemma state is transformed before it reaches the result collector
        viewModel.dilemmaState.readonlyStates.collect(ArgumentRatioMapper(ResultViewCollector<Any>(this)))
    }

    private suspend fun bindArgumentsState() {
        viewModel.arguments.collect(ArgumentsCollector<Any>(this))
    }

    private suspend fun bindShowRewardedAdAction() {
        viewModel.rewardedAdAction.actionFlow.collect(RewardedAdResultCollector(this))
    }

    private suspend fun bindShowToast() {
        viewModel.showSnackbarEvent.actionFlow.collect(SnackbarCollector<Any>(this))
    }

    /**
     * Tracks whether the header is full size, collapsed to small size or moving, and shows the
     * stored subtitle in the toolbar only while it is collapsed.
     */
    inner class ArgumentsTransitionListenerImpl :
        MotionLayout.TransitionListener,
        ScrollGestureListener.ParentScrollListener {

        /**
         * Starts as full size, so the lists may scroll the parent before any transition has run.
         */
        private var state: Int = STATE_FULL_SIZE
        /**
         * Last value passed to updateSubtitle, kept so it can be applied again after each
         * transition.
         */
        private var subtitle: String = ""

        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
        ) {
            // Any transition, in either direction, counts as motion until it completes.
            state = STATE_MOTION
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float,
        ) {
            /* Do nothing */
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {
            /* Do nothing */
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // The four ids set the size state and pick the pros or cons title; any other id leaves
            // the state at STATE_MOTION and the title unchanged.
            when (currentId) {
                R.id.app_bar_small_size_pros_on_left -> {
                    state = STATE_SMALL_SIZE
                    viewBinding.argumentsTitle.setText(R.string.dilemma_fragment__arguments_pros_title)
                }
                R.id.app_bar_small_size_cons_on_left -> {
                    state = STATE_SMALL_SIZE
                    viewBinding.argumentsTitle.setText(R.string.dilemma_fragment__arguments_cons_title)
                }
                R.id.app_bar_full_size_pros_on_left -> {
                    state = STATE_FULL_SIZE
                    viewBinding.argumentsTitle.setText(R.string.dilemma_fragment__arguments_pros_title)
                }
                R.id.app_bar_full_size_cons_on_left -> {
                    state = STATE_FULL_SIZE
                    viewBinding.argumentsTitle.setText(R.string.dilemma_fragment__arguments_cons_title)
                }
            }

            // Applies the stored subtitle again under the new state: subtitle "A" stored while
            // full size shows nothing, and after a collapse to small size the same "A" appears.
            updateSubtitle(subtitle)
        }

        /**
         * The parent may scroll while full size or in motion; only the collapsed state blocks it.
         */
        override fun canScrollParent(): Boolean = state != STATE_SMALL_SIZE

        /**
         * The value is stored even when it is not shown, so it appears on the next collapse.
         */
        fun updateSubtitle(subtitle: String) {
            this.subtitle = subtitle
            viewBinding.toolbar.setSubtitle(
                when (state) {
                    STATE_SMALL_SIZE -> this.subtitle
                    else -> ""
                }
            )
        }
    }

    /**
     * These values are only compared for equality; their order carries no meaning.
     */
    companion object {
        private const val STATE_FULL_SIZE = 2
        private const val STATE_SMALL_SIZE = 1
        private const val STATE_MOTION = 3
    }
}
