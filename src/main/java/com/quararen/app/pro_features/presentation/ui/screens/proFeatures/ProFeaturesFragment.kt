/*
 * Shows the pro-features screen. It injects the view model factory from a cached component, wires
 * the buttons to back navigation, purchase and restore, and renders the state and messages
 * collected from the view model. onCreate must inject before viewModel is first read, because the
 * lazy factory uses vmFactory. The purchase button reads the latest cached state and launches
 * billing only when a product is available.
 */
package com.quararen.app.pro_features.presentation.ui.screens.proFeatures

import vmfactory.SavedStateVmFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.android.billingclient.api.BillingFlowParams
import com.quararen.app.pro_features.presentation.R
import com.quararen.app.pro_features.presentation.databinding.FragProFeaturesBinding
import app.component.ComponentHolder
import app.proFeatures.flow.BottomInsetPadder
import app.proFeatures.flow.ProClickListener
import app.proFeatures.flow.ProFeaturesVmFactory
import app.proFeatures.flow.ProMessageCollector
import app.proFeatures.flow.ProStateCollector
import app.proFeatures.flow.TopInsetPadder
import app.ui.window.InsetsInstaller
import flows.collectFlows
import di.ComponentRegistry
import di.ProFeaturesComponentImpl
import modules.ProFeaturesModule
import modules.ProFeaturesVmModule
import common.CommonModule
import nav.NoArgs
import screenstate.ProFeaturesState
import javax.inject.Inject

class ProFeaturesFragment : Fragment(R.layout.frag_pro_features) {

    @Inject
    lateinit var vmFactory: ProFeaturesVmFactory

    /**
     * Created lazily on first access; the factory needs vmFactory, so this must not be read before
     * onCreate injects it.
     */
    val viewModel: ProFeaturesVm by viewModels {
        SavedStateVmFactory<NoArgs>(vmFactory, null, this)
    }

    /**
     * Binds through requireView, so it is only usable while the fragment has a view, from
     * onViewCreated onward.
     */
    val viewBinding: FragProFeaturesBinding by viewBinding { fragment: Fragment ->
        FragProFeaturesBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = ComponentRegistry.holder
        var component = holder.component
        // The component is built once and cached in the registry holder for reuse. Building it
        // requires ComponentHolder.component to be set, or the !! throws.
        if (component == null) {
            val dependencies = ComponentHolder.component!!
            component = ProFeaturesComponentImpl(
                ProFeaturesModule(),
                CommonModule(),
                ProFeaturesVmModule(),
                dependencies,
            )
            holder.component = component
        }
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewBinding.button.setOnClickListener(ProClickListener(0, this))
        viewBinding.image.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.actionButton.setOnClickListener {
            // Starts the billing flow for the product on offer; its result comes to the purchases
            // listener.
            val state = viewModel.state.replayCache.lastOrNull() as? ProFeaturesState.Available
            // Nothing happens if no state has been emitted yet or if the latest state is not
            // Available.
            if (state != null) {
                viewModel.billingClient.launchBillingFlow(
                    requireActivity(),
                    BillingFlowParams.newBuilder().setSkuDetails(state.skuDetails).build()
                )
            }
        }
        // Emits into restoreEvents on the fragment's lifecycle scope rather than on the view's
        // scope.
        viewBinding.restoreButton.setOnClickListener { viewModel.restoreEvents.emit(lifecycleScope, Unit) }

        InsetsInstaller.installInsetsListener(viewBinding.layout, TopInsetPadder.INSTANCE, true)
        InsetsInstaller.installInsetsListener(viewBinding.root, BottomInsetPadder.INSTANCE, true)

        // Passes both binders to collectFlows; each one collects a single view-model flow into a
        // collector that receives this fragment.
        collectFlows(
            viewModel,
            listOf(this::bindProFeaturesState, this::bindShowToast),
        )
    }

    private suspend fun bindProFeaturesState() {
        viewModel.state.collect(ProStateCollector<Any>(this))
    }

    private suspend fun bindShowToast() {
        viewModel.messageEvents.actionFlow.collect(ProMessageCollector<Any>(this))
    }
}
