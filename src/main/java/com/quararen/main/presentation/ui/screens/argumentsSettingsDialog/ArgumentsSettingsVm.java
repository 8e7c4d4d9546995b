/*
 * Holds the state of the arguments sort-type dialog. The chosen SortTypeUi lives in the
 * SavedStateHandle through a SavedStateHolder and is exposed as sortTypeFlow. Three ViewActions
 * carry sort changes, accept and cancel from the dialog. initialize launches four coroutines in
 * viewModelScope, each built with this view model, so the public navigator, use cases, holder,
 * flow and events are what they share.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import app.presentation.argumentsettings.AcceptActionCoroutine;
import app.presentation.argumentsettings.CancelActionCoroutine;
import app.presentation.argumentsettings.InitializationCoroutine;
import app.presentation.argumentsettings.SortTypeChangedCoroutine;

import app.viewbinder.SavedStateFlow;
import viewbinder.SavedStateHolder;
import app.viewbinder.ViewAction;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.argument.sorttype.GetArgumentsSortTypeUseCase;

import nav.NoArgs;

import kotlin.Unit;

import app.argument.sorttypechange.SetArgumentsSortTypeUseCase;

import app.uimodel.SortTypeUi;

import app.navigation.MainNavigator;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ArgumentsSettingsVm extends BaseVm<NoArgs> {
    public final MainNavigator mainNavigator;
    public final GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase;
    public final SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase;
    /**
     * sortTypeFlow and the SavedStateFlow built in the constructor both read through this one
     * holder.
     */
    public final SavedStateHolder<SortTypeUi> sortTypeStore;
    public final Flow<SortTypeUi> sortTypeFlow;

    /**
     * Each input has its own ViewAction; the coroutines started in initialize reach them through
     * this view model.
     */
    public final ViewAction<SortTypeUi> sortTypeEvent = new ViewAction<>();
    public final ViewAction<Unit> acceptEvent = new ViewAction<>();
    public final ViewAction<Unit> cancelEvent = new ViewAction<>();

    public ArgumentsSettingsVm(
            SavedStateHandle savedState,
            MainNavigator mainNavigator,
            GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase,
            SetArgumentsSortTypeUseCase setArgumentsSortTypeUseCase
    ) {
        // No initial data is passed, and initialize does not read its argument.
        super(savedState, NoArgs.INSTANCE);
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(getArgumentsSortTypeUseCase, "getArgumentsSortTypeUseCase");
        Intrinsics.checkNotNullParameter(setArgumentsSortTypeUseCase, "setArgumentsSortTypeUseCase");
        this.mainNavigator = mainNavigator;
        this.getArgumentsSortTypeUseCase = getArgumentsSortTypeUseCase;
        this.setArgumentsSortTypeUseCase = setArgumentsSortTypeUseCase;

        // The sort type is kept in the saved state under its own key.
        SavedStateHolder<SortTypeUi> holder = new SavedStateHolder<>();
        holder.savedStateHandle = savedState;
        // SavedStateHandle looks values up by key, so renaming this string means a previously
        // saved sort type is no longer found after recreation.
        holder.key = "ARGUMENTS_SORT_TYPE_STATE_KEY";
        this.sortTypeStore = holder;
        // onStart reruns its block on each collection of sortTypeFlow, emitting everything from
        // savedStateFlow before the holder's own flow is collected, so every new collector starts
        // again from the saved value.
        SavedStateFlow savedStateFlow = new SavedStateFlow(this.sortTypeStore);
        // The saved sort type first, then each change.
        this.sortTypeFlow = FlowKt.onStart(this.sortTypeStore.getFlow(), (flowCollector, continuation) -> FlowKt.emitAll(flowCollector, (Flow) savedStateFlow.getFlow(), continuation));
    }

    @Override
    public final void initialize(NoArgs data) {
        // All four coroutines are cancelled together with viewModelScope when the view model is
        // cleared; no Job is kept to stop one alone.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitializationCoroutine(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SortTypeChangedCoroutine(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AcceptActionCoroutine(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelActionCoroutine(this).invoke(continuation));
    }
}
