package com.quararen.settings.presentation.ui.screens.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.state.BooleanProvider
import app.viewbinder.ViewAction
import app.viewbinder.ViewState
import com.quararen.architecture.vm.BaseVm
import kotlinx.coroutines.launch
import nav.NoArgs
import repository.ThemeRepository
import settings.DilemmaSettings
import settings.bindings.BindAppThemeChangedAction
import settings.bindings.BindBackAction
import settings.bindings.BindInitialization
import settings.bindings.BindOpenProFeaturesAction
import theme.ThemeMode

/**
 * View model of the settings screen: the app theme (dark only with pro features), pro features,
 * back.
 */
class SettingsVm(
    handle: SavedStateHandle,
    val dilemmaSettings: DilemmaSettings,
    val preferences: ThemeRepository,
    val themeRepository: ThemeRepository,
    val isProFeaturesAvailable: BooleanProvider,
) : BaseVm<NoArgs>(handle, null) {
    val themeState = ViewAction<ThemeMode>()
    val recreateRequest = ViewAction<Unit>()
    val dismissRequest = ViewAction<Unit>()
    val navigationEvent = ViewAction<Unit>()
    val isDarkThemeHidden = ViewState<Boolean>()

    override fun initialize(args: NoArgs?) {
        viewModelScope.launch { BindInitialization(this@SettingsVm)() }
        viewModelScope.launch { BindAppThemeChangedAction(this@SettingsVm)() }
        viewModelScope.launch { BindBackAction(this@SettingsVm)() }
        viewModelScope.launch { BindOpenProFeaturesAction(this@SettingsVm)() }
    }
}
