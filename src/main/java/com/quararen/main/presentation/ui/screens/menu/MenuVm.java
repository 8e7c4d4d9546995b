package com.quararen.main.presentation.ui.screens.menu;

import C2.u_2;

import D1.L_2;

import R5.l_2;

import androidx.lifecycle.I_2;

import app.menu.actions.OpenDestinationAction;
import app.menu.actions.OpenProFeaturesAction;
import app.menu.actions.OpenSettingAction;
import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import com.quararen.architecture.vm.BaseVm;

import destinations.MenuDestination;

import menunavigation.MenuNavigator;

import settings.DilemmaSettings;

import vmargs.VmArgs;

/**
 * Holds the selected menu destination as state, plus separate event channels for destinations,
 * navigation, actions and the toggle.
 */
public final class MenuVm extends BaseVm<VmArgs> {
    public final DilemmaSettings repository;
    public final MenuNavigator menuNavigator;
    public final ViewAction<MenuDestination> dilemmaEvents;
    public final ViewAction<l_2> navigationEvents;
    public final ViewAction<l_2> actionEvents;
    public final ViewAction<l_2> toggleEvents;
    public final ViewState<MenuDestination> dilemmaState;
    public final kotlinx.coroutines.flow.a_2<MenuDestination> valsatro;

    public MenuVm(I_2 savedStateHandle, DilemmaSettings repository, MenuNavigator menuNavigator) {
        super(savedStateHandle, null);
        this.repository = repository;
        this.menuNavigator = menuNavigator;
        dilemmaEvents = new ViewAction<>();
        navigationEvents = new ViewAction<>();
        actionEvents = new ViewAction<>();
        toggleEvents = new ViewAction<>();
        dilemmaState = new ViewState<>();
        valsatro = dilemmaState.readonlyStates;
        // The state starts at VALSATRO, so a collector gets a value before any user choice.
        dilemmaState.emit(u_2.c(this), MenuDestination.VALSATRO);
    }

    @Override
    public final void onStart(VmArgs args) {
        // Each call launches three separate jobs, one per action object, and launching them in
        // this order sets no order of completion.
        L_2.e(u_2.c(this), null, null, new OpenDestinationAction(this, null), 3);
        L_2.e(u_2.c(this), null, null, new OpenSettingAction(this, null), 3);
        L_2.e(u_2.c(this), null, null, new OpenProFeaturesAction(this, null), 3);
    }
}
