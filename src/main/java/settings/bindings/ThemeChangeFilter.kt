package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm
import kotlinx.coroutines.flow.FlowCollector
import theme.ThemeMode
import theme.mapToThemeMode

class ThemeChangeFilter(
    private val downstream: FlowCollector<ThemeMode>,
    private val vm: SettingsVm
) : FlowCollector<ThemeMode> {
    override suspend fun emit(value: ThemeMode) {
        // Read on every emission, so each mode is compared with the theme current at that
        // moment.
        val currentTheme = vm.themeRepository.getTheme()

        // Only theme modes that differ from the current one are passed on.
        val mapped = currentTheme.mapToThemeMode()
        // Equal modes are dropped here and never reach downstream.
        if (mapped != value) {
            downstream.emit(value)
        }
    }
}
