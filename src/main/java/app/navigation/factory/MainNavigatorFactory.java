/*
 * Provider that builds a MainNavigator on every get call, fetching the activity and the navigation
 * results manager from their providers at that time. The navigator needs both, one to open screens
 * and the other to pass results between them.
 */
package app.navigation.factory;

import androidx.appcompat.app.AppCompatActivity;

import app.appmodule.AppModule;
import app.navigation.MainNavigator;

import javax.inject.Provider;

import navigationmanager.NavigationResultsManager;

/**
 * Builds the MainNavigator from the activity and the results manager of the app component.
 */
public final class MainNavigatorFactory implements Provider<MainNavigator> {
    public final AppModule module;
    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<NavigationResultsManager> resultsManagerProvider;

    public MainNavigatorFactory(AppModule module, Provider activityProvider, Provider resultsManagerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.resultsManagerProvider = resultsManagerProvider;
    }

    @Override
    public MainNavigator get() {
        // The order matches MainNavigator's constructor: activity first, results manager second.
        return new MainNavigator(activityProvider.get(), resultsManagerProvider.get());
    }
}
