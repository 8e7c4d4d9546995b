package com.quararen.main.presentation.ui.screens.argument;

import app.argument.binding.BindBackAction;
import app.argument.binding.DeleteConfirmationBinder;
import app.argument.binding.DescriptionChangedAction;
import app.argument.binding.ImportanceChangedAction;
import app.argument.binding.InitializationAction;
import app.argument.binding.IsPositiveChangedAction;
import app.argument.binding.OpenDeleteConfirmationAction;
import app.argument.binding.SaveArgumentAction;
import app.garvonia.ArgumentGarvoNia;
import app.range.query.RangeQuery;
import app.repository.DilemmaByIdSource;
import app.request.DataRequestHandler;
import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import support.Support;

import launcher.CoroutineLauncher;

import editing.EditArgumentUseCase;

import keys.KeyFactory;

import kotlin.Unit;

import resources.DilemmasContext;

import navigation.MainNavigator;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.a_2;

/**
 * View model for adding or editing one argument; a null argumentId in the nav data means a new
 * argument, otherwise the existing one is loaded.
 */
public final class ArgumentVm extends BaseVm<ArgumentGarvoNia> {

    /**
     * Built once, when the class loads, from the ConfirmationKey class and this name, so every
     * instance uses the same key.
     */
    public static final String CONFIRMATION_DIALOG_REQUEST_KEY = KeyFactory.create(new ConfirmationKey(), "CONFIRMATION_DIALOG_REQUEST_KEY");

    public final DilemmasContext resourceProvider;
    public final MainNavigator mainNavigator;
    public final DilemmaByIdSource getArgumentUseCase;
    public final DataRequestHandler addArgumentUseCase;
    public final EditArgumentUseCase editArgumentUseCase;
    public final RangeQuery deleteArgumentUseCase;

    public final ViewAction<Unit> closeEvent = new ViewAction<>();

    public final ViewAction<Unit> submitEvent = new ViewAction<>();

    public final ViewAction<String> messageEvent = new ViewAction<>();

    public final ViewAction<Integer> selectedIndexEvent = new ViewAction<>();

    public final ViewAction<Boolean> loadingEvent = new ViewAction<>();

    public final ViewAction<Unit> successEvent = new ViewAction<>();

    public final ViewState<String> mutableName = new ViewState<>();
    public final a_2<String> name = mutableName.states;

    public final ViewState<Integer> mutableType = new ViewState<>();
    public final a_2<Integer> type = mutableType.states;

    public final ViewState<Boolean> mutableRequired = new ViewState<>();
    public final a_2<Boolean> required = mutableRequired.states;


    public ArgumentVm(
            SavedStateHandle savedState,
            ArgumentGarvoNia initialData,
            DilemmasContext resourceProvider,
            MainNavigator mainNavigator,
            DilemmaByIdSource getArgumentUseCase,
            DataRequestHandler addArgumentUseCase,
            EditArgumentUseCase editArgumentUseCase,
            RangeQuery deleteArgumentUseCase
    ) {
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(getArgumentUseCase, "getArgumentUseCase");
        Intrinsics.checkNotNullParameter(addArgumentUseCase, "addArgumentUseCase");
        Intrinsics.checkNotNullParameter(editArgumentUseCase, "editArgumentUseCase");
        Intrinsics.checkNotNullParameter(deleteArgumentUseCase, "deleteArgumentUseCase");
        super(savedState, initialData);
        this.resourceProvider = resourceProvider;
        this.mainNavigator = mainNavigator;
        this.getArgumentUseCase = getArgumentUseCase;
        this.addArgumentUseCase = addArgumentUseCase;
        this.editArgumentUseCase = editArgumentUseCase;
        this.deleteArgumentUseCase = deleteArgumentUseCase;
    }

    @Override
    public final void startObserving(ArgumentGarvoNia data) {
        ArgumentGarvoNia garvoNia = data;
        // Nav data is required here; a null value fails at once instead of starting handlers with
        // no argument context.
        if (garvoNia == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // A non-null id means an existing argument, which is loaded in a coroutine instead of
        // getting the defaults below.
        if (garvoNia.argumentId == null) {
            // A new argument starts with default values.
            mutableName.emit(Support.viewModelScope(this), "");
            mutableType.emit(Support.viewModelScope(this), 5);
            mutableRequired.emit(Support.viewModelScope(this), Boolean.TRUE);

        } else {
            CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new InitializationAction(null, this, garvoNia), 3);
        }
        // The handlers below are launched on every call, for new and existing arguments alike,
        // each in its own coroutine.
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new BindBackAction(this, null), 3);

        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new DescriptionChangedAction(this, null), 3);

        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new ImportanceChangedAction(this, null), 3);

        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new IsPositiveChangedAction(this, null), 3);

        // Unlike the input handlers, save and delete receive garvoNia, so they see the same
        // argumentId that chose the branch above.
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new SaveArgumentAction(null, this, garvoNia), 3);

        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new OpenDeleteConfirmationAction(this, null), 3);

        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new DeleteConfirmationBinder(null, this, garvoNia), 3);
    }

    /**
     * Empty marker class whose only use here is as an input to the confirmation key.
     */
    public static final class ConfirmationKey {
    }

}
