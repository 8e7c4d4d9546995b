package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm
import themevariant.ThemeVariant
import thememode.ThemeMode

class BindAppThemeChangedAction(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        // Each mode that differs from the billing variant is stored as the theme variant, then a
        // recreate is requested so it takes effect.
        vm.themeState.actionFlow.collect(
            ThemeChangeFilter(
                upstream = { themeMode ->
                    val themeVariant = when (themeMode) {
                        ThemeMode.Light -> ThemeVariant.LIGHT
                        ThemeMode.Dark -> ThemeVariant.DARK
                    }
                    vm.preferences.setVariant(themeVariant)
                    vm.recreateRequest.send(Unit)
                },
                vm = vm
            )
        )
    }
}
