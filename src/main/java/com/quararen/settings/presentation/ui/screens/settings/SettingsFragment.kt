package com.quararen.settings.presentation.ui.screens.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.FragmentInjectorHolder
import appearance.AppTheme
import com.quararen.proscons.R
import dilemma.ViewModelFactory
import flows.collectFlows
import nav.NoArgs
import theme.ThemeMode
import vmfactory.SavedStateVmFactory

/**
 * The settings screen: light or dark theme, pro features, back.
 */
class SettingsFragment : Fragment(R.layout.frag_settings) {
    lateinit var vmFactory: ViewModelFactory

    val viewModel: SettingsVm by viewModels { SavedStateVmFactory<NoArgs>(vmFactory, null, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        FragmentInjectorHolder.INSTANCE.getInjector().injectSettings(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.dismissRequest.emit(lifecycleScope, Unit)
        }
        val themes = view.findViewById<RadioGroup>(R.id.themes)
        themes.check(if (viewModel.themeRepository.getTheme() == AppTheme.Dark) R.id.darkTheme else R.id.lightTheme)
        themes.setOnCheckedChangeListener { _, checkedId ->
            viewModel.themeState.emit(lifecycleScope, if (checkedId == R.id.darkTheme) ThemeMode.Dark else ThemeMode.Light)
        }
        view.findViewById<View>(R.id.proFeatures).setOnClickListener {
            viewModel.navigationEvent.emit(lifecycleScope, Unit)
        }
        collectFlows(viewModel, listOf(::bindDarkThemeHidden, ::bindRecreateRequest))
    }

    private suspend fun bindDarkThemeHidden() {
        viewModel.isDarkThemeHidden.readonlyStates.collect { hidden ->
            requireView().findViewById<RadioButton>(R.id.darkTheme).isVisible = !hidden
        }
    }

    private suspend fun bindRecreateRequest() {
        // The activity is made again in the stored theme.
        viewModel.recreateRequest.actionFlow.collect { viewModel.dilemmaSettings.recreate() }
    }
}
