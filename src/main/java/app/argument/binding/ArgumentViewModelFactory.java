package app.argument.binding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.argument.update.UpdateArgumentUseCase;
import app.garvonia.ArgumentGarvoNia;
import app.navigation.MainNavigator;
import app.argument.delete.DeleteArgument;
import app.repository.ArgumentByIdSource;
import app.request.AddArgumentUseCase;

import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import resources.DilemmasContext;

import nav.GarvoNia;

import vmfactory.ViewModelFactory;

/**
 * Builds ArgumentVm instances from a saved state handle and a navigation DTO, using the injected
 * navigator, resource provider and argument use cases.
 */
public final class ArgumentViewModelFactory implements ViewModelFactory {

    public final MainNavigator mainNavigator;
    public final DilemmasContext resourceProvider;
    public final ArgumentByIdSource getArgumentUseCase;
    public final AddArgumentUseCase addArgumentUseCase;
    public final UpdateArgumentUseCase editArgumentUseCase;
    public final DeleteArgument deleteArgumentUseCase;

    public ArgumentViewModelFactory(
            MainNavigator mainNavigator,
            DilemmasContext resourceProvider,
            ArgumentByIdSource getArgumentUseCase,
            AddArgumentUseCase addArgumentUseCase,
            UpdateArgumentUseCase editArgumentUseCase,
            DeleteArgument deleteArgumentUseCase
    ) {
        this.mainNavigator = mainNavigator;
        this.resourceProvider = resourceProvider;
        this.getArgumentUseCase = getArgumentUseCase;
        this.addArgumentUseCase = addArgumentUseCase;
        this.editArgumentUseCase = editArgumentUseCase;
        this.deleteArgumentUseCase = deleteArgumentUseCase;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle, GarvoNia garvoNia) {
        ArgumentGarvoNia argumentGarvoNia = (ArgumentGarvoNia) garvoNia;
        // Each call builds a new ArgumentVm that shares these dependencies. The view model takes
        // the resource provider before the navigator, the reverse of this constructor's order.
        return new ArgumentVm(
                handle,
                argumentGarvoNia,
                resourceProvider,
                mainNavigator,
                getArgumentUseCase,
                addArgumentUseCase,
                editArgumentUseCase,
                deleteArgumentUseCase
        );
    }

}
