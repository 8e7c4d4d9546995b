package app.navigation.factory;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.MenuNavigator;

import javax.inject.Provider;

/**
 * Builds the drawer menu's navigator from the activity; resultsManagerProvider holds the
 * navigation results manager, which the menu does not use.
 */
public final class MenuNavigatorFactory implements Provider<MenuNavigator> {
    public Provider activityProvider;
    public Provider resultsManagerProvider;

    @Override
    public MenuNavigator get() {
        return new MenuNavigator((AppCompatActivity) activityProvider.get());
    }
}
