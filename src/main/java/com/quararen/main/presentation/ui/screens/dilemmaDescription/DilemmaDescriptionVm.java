/*
 * Holds the description screen's use cases, navigator and event and state holders, and starts its
 * work from initialize. The constructor passes the saved state and navigation arguments to BaseVm.
 * It also creates three ViewAction channels and one ViewState, and exposes the state as the
 * read-only text flow. initialize launches four independent coroutines in viewModelScope, and two
 * of them receive the arguments.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlow;

import dilemma.AddDescriptionJob;
import dilemma.BackActionJob;
import dilemma.DescriptionChangedJob;
import dilemma.InitializationJob;

import kotlin.Unit;

import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.MainNavigator;

import adddescription.AddDilemmaDescriptionUseCase;

import store.EditDilemmaDescriptionUseCase;

import getdescription.GetDilemmaDescriptionUseCase;

import app.garvonia.DilemmaDescriptionGarvoNia;

/**
 * View model for the description screen. It exposes the text state plus one-off dismiss,
 * save and text-changed events, and its work starts only when the arguments arrive.
 */
public final class DilemmaDescriptionVm extends BaseVm<DilemmaDescriptionGarvoNia> {

    public final MainNavigator mainNavigator;
    public final AddDilemmaDescriptionUseCase addDescriptionUseCase;
    public final EditDilemmaDescriptionUseCase editDescriptionUseCase;
    public final GetDilemmaDescriptionUseCase getDescriptionUseCase;
    public final ViewAction<Unit> dismissEvents;
    public final ViewAction<Unit> saveEvents;
    public final ViewAction<String> textChangedEvents;
    public final ViewState<String> textState;
    public final SharedFlow<String> text;

    public DilemmaDescriptionVm(SavedStateHandle savedStateHandle,
                                DilemmaDescriptionGarvoNia navArgs,
                                MainNavigator mainNavigator,
                                AddDilemmaDescriptionUseCase addDescriptionUseCase,
                                EditDilemmaDescriptionUseCase editDescriptionUseCase,
                                GetDilemmaDescriptionUseCase getDescriptionUseCase) {
        super(savedStateHandle, navArgs);
        // The checks use the longer strings, so a null use case is reported as, for example,
        // addDilemmaDescriptionUseCase; savedStateHandle and navArgs are not checked here.
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        Intrinsics.checkNotNullParameter(addDescriptionUseCase, "addDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(editDescriptionUseCase, "editDilemmaDescriptionUseCase");
        Intrinsics.checkNotNullParameter(getDescriptionUseCase, "getDilemmaDescriptionUseCase");
        this.mainNavigator = mainNavigator;
        this.addDescriptionUseCase = addDescriptionUseCase;
        this.editDescriptionUseCase = editDescriptionUseCase;
        this.getDescriptionUseCase = getDescriptionUseCase;
        this.dismissEvents = new ViewAction<>();
        this.saveEvents = new ViewAction<>();
        this.textChangedEvents = new ViewAction<>();
        this.textState = new ViewState<>();
        // Taken once from textState, so text always reflects that same state holder.
        this.text = this.textState.getReadonlyStates();
    }

    @Override
    public final void initialize(DilemmaDescriptionGarvoNia args) {
        // All four start at once with CoroutineStart.DEFAULT and run concurrently, so no order
        // among them is guaranteed; each call of initialize starts four more.
        launch((scope, c) -> new InitializationJob(this, args).invoke(c));
        launch((scope, c) -> new BackActionJob(this).invoke(c));
        launch((scope, c) -> new AddDescriptionJob(this, args).invoke(c));
        launch((scope, c) -> new DescriptionChangedJob(this).invoke(c));
    }

    /**
     * Wraps the four-argument launch so that initialize only supplies the block.
     */
    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // viewModelScope is cancelled when the view model is cleared, which stops every job
        // launched here; EmptyCoroutineContext adds nothing to the scope's context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
