package com.quararen.app.pro_features.presentation.ui.screens.proFeatures

import util.Helper
import viewmodel.FragmentViewModelFactory
import views.ParentPostRunnable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quararen.app.pro_features.presentation.R
import com.quararen.app.pro_features.presentation.databinding.FragProFeaturesBinding
import app.proFeatures.flow.BottomInsetPadder
import app.proFeatures.flow.ProFeaturesVmFactory
import app.proFeatures.flow.TopInsetPadder
import insets.installInsetsListener
import flows.collectFlows
import di.ComponentRegistry
import di.ProFeaturesComponentImpl
import modules.ProFeaturesModule
import modules.ProFeaturesVmModule
import common.CommonModule
import core.CoreDependenciesHolder
import javax.inject.Inject

class ProFeaturesFragment : Fragment(R.layout.frag_pro_features) {

    @Inject
    lateinit var vmFactory: ProFeaturesVmFactory

    @Inject
    lateinit var helper: Helper

    private val viewModel: ProFeaturesVm by viewModels {
        FragmentViewModelFactory(vmFactory, null, this)
    }

    /**
     * Binds through requireView, so it is only usable while the fragment has a view.
     */
    private val viewBinding: FragProFeaturesBinding by viewBinding { fragment: Fragment ->
        FragProFeaturesBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = ComponentRegistry.holder
        var component = holder.component
        // The component is cached in the shared registry holder, so it is built once and reused by
        // later fragment instances.
        if (component == null) {
            val dependencies = CoreDependenciesHolder.instance.dependencies()
            component = ProFeaturesComponentImpl(
                ProFeaturesModule(),
                CommonModule(),
                ProFeaturesVmModule(),
                dependencies,
            )
            holder.component = component
        }
        // Must run before viewModel is first read, because its factory lambda uses the injected
        // vmFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewBinding.button.setOnClickListener { viewModel.sendEvent(Event.ClosePro) }
        val image = viewBinding.image
        val imageParent = image.parent as View
        // Posted on the parent so it runs once the parent is laid out.
        imageParent.post(ParentPostRunnable(image, 2, imageParent))
        // Tapping the image behaves like the system back action.
        image.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.actionButton.setOnClickListener {
            viewModel.sendEvent(Event.OpenPurchase)
        }

        // Top insets pad the inner layout while bottom insets pad the root, so each edge is
        // applied once.
        viewBinding.layout.installInsetsListener(TopInsetPadder, true)
        viewBinding.root.installInsetsListener(BottomInsetPadder, true)

        collectFlows(
            viewModel,
            listOf(this::bindProFeaturesState, this::bindShowToast),
        )
    }

    private suspend fun bindProFeaturesState() {
        viewModel.proFeaturesState.collect { state ->
            viewBinding.group.isVisible = !state.isPurchased
        }
    }

    private suspend fun bindShowToast() {
        viewModel.showToast.collect { messageRes ->
            Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
        }
    }
}
