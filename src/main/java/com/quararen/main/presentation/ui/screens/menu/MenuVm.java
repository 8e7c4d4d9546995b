package com.quararen.main.presentation.ui.screens.menu;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.menu.actions.OpenDestinationAction;
import app.menu.actions.OpenProFeaturesAction;
import app.menu.actions.OpenSettingAction;
import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import com.quararen.architecture.vm.BaseVm;

import app.navigation.MenuNavigator;

import destinations.MenuDestination;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlow;

import nav.CreationExtras;

import settings.DilemmaSettings;

/**
 * Holds the selected menu destination as state, plus separate event channels for destinations,
 * navigation, actions and the toggle.
 */
public final class MenuVm extends BaseVm<CreationExtras> {
    public final DilemmaSettings repository;
    public final MenuNavigator menuNavigator;
    public final ViewAction<MenuDestination> dilemmaEvents;
    public final ViewAction<Unit> navigationEvents;
    public final ViewAction<Unit> actionEvents;
    public final ViewAction<Float> toggleEvents;
    public final ViewState<MenuDestination> dilemmaState;
    public final SharedFlow<MenuDestination> valsatro;

    public MenuVm(SavedStateHandle savedStateHandle, DilemmaSettings repository, MenuNavigator menuNavigator) {
        super(savedStateHandle, null);
        this.repository = repository;
        this.menuNavigator = menuNavigator;
        dilemmaEvents = new ViewAction<>();
        navigationEvents = new ViewAction<>();
        actionEvents = new ViewAction<>();
        toggleEvents = new ViewAction<>();
        dilemmaState = new ViewState<>();
        valsatro = dilemmaState.getReadonlyStates();
        // The state starts at VALSATRO, so a collector gets a value before any user choice.
        dilemmaState.emit(ViewModelKt.getViewModelScope(this), MenuDestination.VALSATRO);
    }

    @Override
    public final void initialize(CreationExtras args) {
        // Each call launches three separate jobs, one per action object, and launching them in
        // this order sets no order of completion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenDestinationAction(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenSettingAction(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenProFeaturesAction(this).invoke(continuation));
    }
}
