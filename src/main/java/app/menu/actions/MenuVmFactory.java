/*
 * Keeps the settings and the menu navigator, and on each create call passes them, together with
 * the saved state handle, to a new MenuVm; the args parameter is ignored.
 */
package app.menu.actions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation.MenuNavigator;

import com.quararen.main.presentation.ui.screens.menu.MenuVm;

import nav.GarvoNia;

import settings.DilemmaSettings;

import vmfactory.ViewModelFactory;

/**
 * Builds the drawer menu's view model; it takes no navigation arguments.
 */
public final class MenuVmFactory implements ViewModelFactory {
    public final DilemmaSettings dilemmaSettings;
    public final MenuNavigator menuNavigator;

    public MenuVmFactory(DilemmaSettings dilemmaSettings, MenuNavigator menuNavigator) {
        this.dilemmaSettings = dilemmaSettings;
        this.menuNavigator = menuNavigator;
    }

    @Override
    public ViewModel create(SavedStateHandle handle, GarvoNia args) {
        // Each call constructs a separate MenuVm, but every instance receives the same settings
        // and navigator objects held by this factory.
        return new MenuVm(handle, dilemmaSettings, menuNavigator);
    }
}
