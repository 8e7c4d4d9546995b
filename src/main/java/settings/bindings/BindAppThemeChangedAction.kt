package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm
import appearance.AppTheme
import theme.ThemeMode

class BindAppThemeChangedAction(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        // Each mode that differs from the billing variant is stored as the theme variant, then a
        // recreate is requested so it takes effect.
        vm.themeState.actionFlow.collect(
            ThemeChangeFilter(
                upstream = { themeMode ->
                    val themeVariant = when (themeMode) {
                        ThemeMode.Light -> AppTheme.Light
                        ThemeMode.Dark -> AppTheme.Dark
                    }
                    vm.preferences.setTheme(themeVariant)
                    vm.recreateRequest.send(Unit)
                },
                vm = vm
            )
        )
    }
}
