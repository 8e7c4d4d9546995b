package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import extensions.ScopeProvider;

import helpers.Coroutines;

import dilemma.AddDescriptionJob;
import dilemma.BackActionJob;
import dilemma.DescriptionChangedJob;
import dilemma.InitializationJob;

import base.Unit;

import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import androidx.lifecycle.I_2;

import com.quararen.architecture.vm.BaseVm;

import runtime.Intrinsics;

import navigator.MainNavigator;

import adddescription.AddDescriptionUseCase;

import store.Loader;

import getdescription.DescriptionRepository;

import app.garvonia.DilemmaDescriptionGarvoNia;

import navigation.NavDto;

/**
 * View model for the description screen. It exposes the text state plus one-off dismiss,
 * navigation and error events, and its work starts only when the arguments arrive.
 */
public final class DilemmaDescriptionVm extends BaseVm {

    public final MainNavigator mainNavigator;
    public final AddDescriptionUseCase addDescriptionUseCase;
    public final Loader editDescriptionUseCase;
    public final DescriptionRepository getDescriptionUseCase;
    public final ViewAction<Unit> dismissEvents;
    public final ViewAction<Unit> navigationEvents;
    public final ViewAction<String> errorEvents;
    public final ViewState<String> textState;
    public final kotlinx.coroutines.flow.a_2<String> text;

    public DilemmaDescriptionVm(I_2 savedStateHandle,
                                DilemmaDescriptionGarvoNia navArgs,
                                MainNavigator mainNavigator,
                                AddDescriptionUseCase addDescriptionUseCase,
                                Loader editDescriptionUseCase,
                                DescriptionRepository getDescriptionUseCase) {
        super(savedStateHandle, navArgs);
        // The check messages use longer names than the parameters, so a failure names, for
        // example, addDilemmaDescriptionUseCase.
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(addDescriptionUseCase, "addDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(editDescriptionUseCase, "editDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(getDescriptionUseCase, "getDilemmaDescriptionUseCase");
        this.mainNavigator = mainNavigator;
        this.addDescriptionUseCase = addDescriptionUseCase;
        this.editDescriptionUseCase = editDescriptionUseCase;
        this.getDescriptionUseCase = getDescriptionUseCase;
        this.dismissEvents = new ViewAction<>();
        this.navigationEvents = new ViewAction<>();
        this.errorEvents = new ViewAction<>();
        this.textState = new ViewState<>();
        // text is the read-only view of textState. Readers use text, and writes go through
        // textState.
        this.text = this.textState.readonlyStates;
    }

    @Override
    public final void onArgsReceived(NavDto garvoNia) {
        DilemmaDescriptionGarvoNia args = (DilemmaDescriptionGarvoNia) garvoNia;
        // Each job is launched separately in this view model's scope. InitializationJob and
        // AddDescriptionJob receive the arguments, and the other two get only the view model.
        Coroutines.launch(ScopeProvider.scopeOf(this), null, null, new InitializationJob(null, this, args), 3);
        Coroutines.launch(ScopeProvider.scopeOf(this), null, null, new BackActionJob(this, null), 3);
        Coroutines.launch(ScopeProvider.scopeOf(this), null, null, new AddDescriptionJob(null, this, args), 3);
        Coroutines.launch(ScopeProvider.scopeOf(this), null, null, new DescriptionChangedJob(this, null), 3);
    }
}
