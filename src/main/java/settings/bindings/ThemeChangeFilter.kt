package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm
import kotlinx.coroutines.flow.FlowCollector
import theme.ThemeMode
import theme.mapToThemeMode

class ThemeChangeFilter(
    private val upstream: FlowCollector<ThemeMode>,
    private val vm: SettingsVm
) : FlowCollector<ThemeMode> {
    override suspend fun emit(value: ThemeMode) {
        // Read on every emission, so each mode is compared with the variant current at that
        // moment.
        val selfStateInBilling = vm.billingRepository.getTheme()

        // Only theme modes that differ from the current one are passed on.
        val mapped = selfStateInBilling.mapToThemeMode()
        // Equal modes are dropped here and never reach upstream.
        if (mapped != value) {
            upstream.emit(value)
        }
    }
}
