package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import app.presentation.argumentsettings.AcceptActionCoroutine;
import app.presentation.argumentsettings.CancelActionCoroutine;
import app.presentation.argumentsettings.InitializationCoroutine;
import app.presentation.argumentsettings.SortTypeChangedCoroutine;

import app.viewbinder.SavedStateFlow;
import viewbinder.SavedStateHolder;
import app.viewbinder.ViewAction;

import support.Support;

import launcher.CoroutineLauncher;

import sortsource.GetArgumentsSortTypeUseCase;

import args.ScreenArgs;

import kotlin.Unit;

import sortstore.SetArgumentsSortTypeUseCase;

import sorting.SortType;

import navigation.MainNavigator;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.y_2;

/**
 * View model for the sort dialog; it uses no screen arguments.
 */
public final class ArgumentsSettingsVm extends BaseVm<ScreenArgs> {
    public final MainNavigator mainNavigator;
    public final GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase;
    public final SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase;
    public final SavedStateHolder<SortType> sortTypeStore;
    public final y_2 sortTypeFlow;

    public final ViewAction<SortType> sortTypeEvent = new ViewAction<>();
    public final ViewAction<Unit> dismissEvent = new ViewAction<>();
    public final ViewAction<Unit> applyEvent = new ViewAction<>();

    public ArgumentsSettingsVm(
            SavedStateHandle savedState,
            MainNavigator mainNavigator,
            GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase,
            SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase
    ) {
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(getArgumentsSortTypeUseCase, "getArgumentsSortTypeUseCase");
        Intrinsics.checkNotNullParameter(setArgumentsSortTypeUseCase, "setArgumentsSortTypeUseCase");
        // No initial data is passed, and startObserving does not read its argument.
        super(savedState, null);
        this.mainNavigator = mainNavigator;
        this.getArgumentsSortTypeUseCase = getArgumentsSortTypeUseCase;
        this.setArgumentsSortTypeUseCase = setArgumentsSortTypeUseCase;

        // The sort type is kept in the saved state under its own key.
        SavedStateHolder<SortType> holder = new SavedStateHolder<>();
        holder.savedStateHandle = savedState;
        // This key names the entry in SavedStateHandle; renaming it loses a sort type saved under
        // the old key.
        holder.key = "ARGUMENTS_SORT_TYPE_STATE_KEY";
        this.sortTypeStore = holder;
        SavedStateFlow collector = new SavedStateFlow(this.sortTypeStore, null);
        this.sortTypeFlow = new y_2<>(this.sortTypeStore.flow, collector);
    }

    @Override
    public final void startObserving(ScreenArgs data) {
        // Four independent handlers, each in its own coroutine in the view-model scope.
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new InitializationCoroutine(this, null), 3);
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new SortTypeChangedCoroutine(this, null), 3);
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new AcceptActionCoroutine(this, null), 3);
        CoroutineLauncher.launch(Support.viewModelScope(this), null, null, new CancelActionCoroutine(this, null), 3);
    }
}
