package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm
import appearance.AppTheme
import theme.ThemeMode

class BindAppThemeChangedAction(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        // Each mode that differs from the current theme is stored as the app theme, then a
        // recreate is requested so it takes effect.
        vm.themeState.actionFlow.collect(
            ThemeChangeFilter(
                downstream = { themeMode ->
                    val appTheme = when (themeMode) {
                        ThemeMode.Light -> AppTheme.Light
                        ThemeMode.Dark -> AppTheme.Dark
                    }
                    vm.preferences.setTheme(appTheme)
                    vm.recreateRequest.send(Unit)
                },
                vm = vm
            )
        )
    }
}
