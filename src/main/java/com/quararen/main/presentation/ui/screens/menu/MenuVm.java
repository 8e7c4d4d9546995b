/*
 * Keeps the menu screen's current MenuDestination as state and exposes four ViewAction channels
 * for one-off events. The constructor stores the injected settings and navigator, creates each
 * channel, and seeds the state with VALSATRO on the view-model scope. initialize then starts three
 * coroutines, one per action object, each handed this view model. All three run in viewModelScope,
 * so they are cancelled when the view model is cleared.
 */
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

import nav.GarvoNia;

import settings.DilemmaSettings;

/**
 * Holds the selected menu destination as state, plus separate event channels for destinations,
 * settings, pro features and the drawer slide.
 */
public final class MenuVm extends BaseVm<GarvoNia> {
    public final DilemmaSettings dilemmaSettings;
    public final MenuNavigator menuNavigator;
    public final ViewAction<MenuDestination> destinationEvents;
    public final ViewAction<Unit> settingsEvents;
    public final ViewAction<Unit> proFeaturesEvents;
    public final ViewAction<Float> drawerSlideEvents;
    public final ViewState<MenuDestination> destinationState;
    /**
     * destinationFlow is the read-only form of destinationState, obtained once so every reader
     * shares the same flow object.
     */
    public final SharedFlow<MenuDestination> destinationFlow;

    public MenuVm(SavedStateHandle savedStateHandle, DilemmaSettings dilemmaSettings, MenuNavigator menuNavigator) {
        super(savedStateHandle, null);
        this.dilemmaSettings = dilemmaSettings;
        this.menuNavigator = menuNavigator;
        destinationEvents = new ViewAction<>();
        settingsEvents = new ViewAction<>();
        proFeaturesEvents = new ViewAction<>();
        drawerSlideEvents = new ViewAction<>();
        destinationState = new ViewState<>();
        destinationFlow = destinationState.getReadonlyStates();
        // The state starts at VALSATRO, so a collector gets a value before any user choice.
        destinationState.emit(ViewModelKt.getViewModelScope(this), MenuDestination.VALSATRO);
    }

    /**
     * The three launches are independent coroutines started in default mode, so none waits for
     * another to begin.
     */
    @Override
    public final void initialize(GarvoNia args) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenDestinationAction(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenSettingAction(this).invoke(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenProFeaturesAction(this).invoke(continuation));
    }
}
