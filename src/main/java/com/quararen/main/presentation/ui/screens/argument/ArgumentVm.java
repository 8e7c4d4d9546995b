/*
 * Backs the screen that creates or edits one argument. It holds the injected navigator, resource
 * provider and argument use cases, one event per user input, and, for each edited field
 * (description, importance, positive flag), a ViewState paired with a read-only SharedFlow.
 * initialize either seeds defaults when the ArgumentGarvoNia has no argumentId or launches
 * InitializationAction to load the existing argument. It then launches one coroutine per handler
 * in viewModelScope. Every handler is built with this view model, so the public events, states and
 * use cases are the state they share.
 */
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
import app.argument.update.UpdateArgumentUseCase;
import app.argument.delete.DeleteArgument;
import app.repository.ArgumentByIdSource;
import app.request.AddArgumentUseCase;
import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import resources.DilemmasContext;

import app.navigation.MainNavigator;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;

public final class ArgumentVm extends BaseVm<ArgumentGarvoNia> {

    /**
     * Built from the nested class's binary name, so the value is
     * "com.quararen.main.presentation.ui.screens.argument.ArgumentVm$ConfirmationKey.CONFIRMATION_DIALOG_REQUEST_KEY"
     * and cannot clash with keys derived from another class.
     */
    public static final String CONFIRMATION_DIALOG_REQUEST_KEY = ConfirmationKey.class.getName() + ".CONFIRMATION_DIALOG_REQUEST_KEY";

    public final DilemmasContext resourceProvider;
    public final MainNavigator mainNavigator;
    public final ArgumentByIdSource getArgumentUseCase;
    public final AddArgumentUseCase addArgumentUseCase;
    public final UpdateArgumentUseCase editArgumentUseCase;
    public final DeleteArgument deleteArgumentUseCase;

    /**
     * Each ViewAction carries one kind of user input; the handlers launched in initialize receive
     * this view model and reach these fields through it.
     */
    public final ViewAction<Unit> closeEvent = new ViewAction<>();

    public final ViewAction<Unit> submitEvent = new ViewAction<>();

    public final ViewAction<String> descriptionChangedEvent = new ViewAction<>();

    public final ViewAction<Integer> importanceChangedEvent = new ViewAction<>();

    public final ViewAction<Boolean> isPositiveChangedEvent = new ViewAction<>();

    public final ViewAction<Unit> deleteEvent = new ViewAction<>();

    /**
     * The mutable ViewState is written with emit inside a coroutine scope. The SharedFlow beside
     * it is taken from the ViewState once, when the field is initialised, for observers that only
     * read.
     */
    public final ViewState<String> mutableDescription = new ViewState<>();
    public final SharedFlow<String> descriptionState = mutableDescription.getReadonlyStates();

    public final ViewState<Integer> mutableImportance = new ViewState<>();
    public final SharedFlow<Integer> importanceState = mutableImportance.getReadonlyStates();

    public final ViewState<Boolean> mutableIsPositive = new ViewState<>();
    public final SharedFlow<Boolean> isPositiveState = mutableIsPositive.getReadonlyStates();


    public ArgumentVm(
            SavedStateHandle savedState,
            ArgumentGarvoNia initialData,
            DilemmasContext resourceProvider,
            MainNavigator mainNavigator,
            ArgumentByIdSource getArgumentUseCase,
            AddArgumentUseCase addArgumentUseCase,
            UpdateArgumentUseCase editArgumentUseCase,
            DeleteArgument deleteArgumentUseCase
    ) {
        // The superclass constructor runs before the checks below, so BaseVm already holds
        // savedState and initialData if a later check throws; savedState, initialData and
        // resourceProvider are not checked here.
        super(savedState, initialData);
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(getArgumentUseCase, "getArgumentUseCase");
        Intrinsics.checkNotNullParameter(addArgumentUseCase, "addArgumentUseCase");
        Intrinsics.checkNotNullParameter(editArgumentUseCase, "editArgumentUseCase");
        Intrinsics.checkNotNullParameter(deleteArgumentUseCase, "deleteArgumentUseCase");
        this.resourceProvider = resourceProvider;
        this.mainNavigator = mainNavigator;
        this.getArgumentUseCase = getArgumentUseCase;
        this.addArgumentUseCase = addArgumentUseCase;
        this.editArgumentUseCase = editArgumentUseCase;
        this.deleteArgumentUseCase = deleteArgumentUseCase;
    }

    @Override
    public final void initialize(ArgumentGarvoNia garvoNia) {
        // A null argument is rejected before any coroutine starts, so no handler is launched for a
        // screen without data.
        if (garvoNia == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (garvoNia.argumentId == null) {
            // A new argument starts with default values.
            mutableDescription.emit(ViewModelKt.getViewModelScope(this), "");
            mutableImportance.emit(ViewModelKt.getViewModelScope(this), 5);
            mutableIsPositive.emit(ViewModelKt.getViewModelScope(this), Boolean.TRUE);

        } else {
            // Loading runs in its own coroutine, so initialize returns before the fields hold the
            // stored values.
            launch((scope, c) -> new InitializationAction(this, garvoNia).invoke(c));
        }
        // initialize does not wait for the loading coroutine before starting these handlers.
        launch((scope, c) -> new BindBackAction(this).invoke(c));

        launch((scope, c) -> new DescriptionChangedAction(this).invoke(c));

        launch((scope, c) -> new ImportanceChangedAction(this).invoke(c));

        launch((scope, c) -> new IsPositiveChangedAction(this).invoke(c));

        // Unlike the input handlers, save and delete receive garvoNia, so they see the same
        // argumentId that chose the branch above.
        launch((scope, c) -> new SaveArgumentAction(this, garvoNia).invoke(c));

        launch((scope, c) -> new OpenDeleteConfirmationAction(this).invoke(c));

        launch((scope, c) -> new DeleteConfirmationBinder(this, garvoNia).invoke(c));
    }

    // Starts one handler in this view model's scope.
    private void launch(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> block) {
        // EmptyCoroutineContext adds nothing to viewModelScope's context, and the returned Job is
        // dropped, so a handler stops only when that scope is cancelled as the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Empty class whose only use here is its name, which forms CONFIRMATION_DIALOG_REQUEST_KEY.
     */
    public static final class ConfirmationKey {
    }

}
