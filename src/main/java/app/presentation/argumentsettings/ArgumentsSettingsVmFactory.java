/*
 * Builds ArgumentsSettingsVm instances from a saved-state handle, a navigator and the two
 * sort-type use cases. The three dependencies are captured at construction and rejected there if
 * null, so create can pass them on without checks. Each create call returns a new view model that
 * shares the same three dependency objects.
 */
package app.presentation.argumentsettings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsSettingsVmFactory implements vmfactory.ViewModelFactory {

    public final app.navigation.MainNavigator mainNavigator;
    public final app.argument.sorttype.GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase;
    public final app.argument.sorttypechange.SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase;

    public ArgumentsSettingsVmFactory(
            app.navigation.MainNavigator mainNavigator,
            app.argument.sorttype.GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase,
            app.argument.sorttypechange.SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase) {
        // Each check throws with the parameter's name, so a wiring mistake fails when the factory
        // is built rather than later inside the view model.
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(getArgumentsSortTypeUseCase, "getArgumentsSortTypeUseCase");
        Intrinsics.checkNotNullParameter(setArgumentsSortTypeUseCase, "setArgumentsSortTypeUseCase");
        this.mainNavigator = mainNavigator;
        this.getArgumentsSortTypeUseCase = getArgumentsSortTypeUseCase;
        this.setArgumentsSortTypeUseCase = setArgumentsSortTypeUseCase;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle, nav.GarvoNia creationExtras) {
        // Only the handle differs between calls; the other arguments are the factory's fields.
        return new ArgumentsSettingsVm(handle, this.mainNavigator, this.getArgumentsSortTypeUseCase, this.setArgumentsSortTypeUseCase);
    }
}
