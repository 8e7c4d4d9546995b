/*
 * Connects the billing client to the pro features screen. The constructor builds the state holder
 * and the event channels, then a PurchasesHandler whose observer turns each purchase Result into a
 * message or a PaymentMadeAction coroutine. initialize launches three actions in the view-model
 * scope. refresh asks the billing client for in-app purchases, and showMessage is how both the
 * observer and others report text to the screen. All coroutines run in viewModelScope, so they are
 * cancelled when the view model is cleared.
 */
package com.quararen.app.pro_features.presentation.ui.screens.proFeatures;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.state.ActionHandler;
import app.state.BooleanProvider;

import settings.DilemmaSettings;

import com.android.billingclient.api.BillingClient;

import nav.GarvoNia;

import screenstate.ProFeaturesState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import resources.DilemmasContext;

import app.proFeatures.flow.InitializationAction;
import app.proFeatures.flow.PaymentMadeAction;
import app.proFeatures.flow.ProFeaturesBackAction;
import app.proFeatures.flow.PurchasesUpdateListener;
import app.proFeatures.flow.RestorePurchasesAction;

import app.viewbinder.ViewAction;
import app.viewbinder.ViewState;

import billing.BillingStateListener;
import billing.PurchasesHandler;

import state.PurchaseListener;
import state.Result;

import androidx.lifecycle.SavedStateHandle;

import com.quararen.app.pro_features.presentation.R;
import com.quararen.architecture.vm.BaseVm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * View model for the pro features screen. It exposes state as a read-only flow and sends messages,
 * close and restore taps as separate one-shot events.
 */
public final class ProFeaturesVm extends BaseVm<GarvoNia> {
   public final DilemmaSettings dilemmaSettings;
   public final DilemmasContext stringProvider;
   public final BillingClient billingClient;
   public final PurchaseListener purchasesListener;
   public final ActionHandler setProFeaturesAvailableUseCase;
   public final BooleanProvider getProFeaturesAvailableUseCase;
   /**
    * The writable holder for screen state; state is the read-only view taken from it, so only this
    * view model can push new states.
    */
   public final ViewState<ProFeaturesState> mutableState;
   public final SharedFlow<ProFeaturesState> state;
   public final ViewAction<String> messageEvents;
   public final ViewAction<Unit> closeEvents;
   public final ViewAction<Unit> restoreEvents;
   public final BillingStateListener productsLoader;
   /**
    * Built last in the constructor because its observer reads this view model and the string
    * provider.
    */
   public final PurchasesHandler purchaseHandler;

   public ProFeaturesVm(SavedStateHandle handle, DilemmaSettings dilemmaSettings, DilemmasContext stringProvider, BillingClient billingClient, PurchaseListener purchasesListener, ActionHandler setIsProFeaturesAvailableUseCase, BooleanProvider getIsProFeaturesAvailableUseCase) {
      super(handle, null);
      // dilemmaSettings and stringProvider are not checked here. A null stringProvider throws later,
      // when the purchase handler is built.
      Intrinsics.checkNotNullParameter(billingClient, "billingClient");
      // Each check throws NullPointerException naming the parameter, before any field is set.
      Intrinsics.checkNotNullParameter(purchasesListener, "purchasesListener");
      Intrinsics.checkNotNullParameter(setIsProFeaturesAvailableUseCase, "setIsProFeaturesAvailableUseCase");
      Intrinsics.checkNotNullParameter(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");
      this.dilemmaSettings = dilemmaSettings;
      this.stringProvider = stringProvider;
      this.billingClient = billingClient;
      this.purchasesListener = purchasesListener;
      this.setProFeaturesAvailableUseCase = setIsProFeaturesAvailableUseCase;
      this.getProFeaturesAvailableUseCase = getIsProFeaturesAvailableUseCase;
      ViewState<ProFeaturesState> states = new ViewState<>();
      this.mutableState = states;
      this.state = states.getReadonlyStates();
      this.messageEvents = new ViewAction<>();
      this.closeEvents = new ViewAction<>();
      this.restoreEvents = new ViewAction<>();
      SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
      // Takes the view-model scope, so the loader's work is bound to this view model's lifetime.
      this.productsLoader = new BillingStateListener(ViewModelKt.getViewModelScope(this));

      // Shows an error message or unlocks the features once a purchase completes
      final class PurchaseStateObserver extends Lambda implements Function1 {
         PurchaseStateObserver() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            // The cast assumes the handler only passes Result values; any other type throws
            // ClassCastException.
            Result result = (Result) value;
            ProFeaturesVm vm = ProFeaturesVm.this;
            // Any Result that is neither an Error nor Success.INSTANCE is ignored.
            if (result instanceof Result.Error) {
               vm.showMessage(((Result.Error) result).message);
            } else if (result.equals(Result.Success.INSTANCE)) {
               // PaymentMadeAction needs a continuation, so it runs in a new coroutine and the
               // observer returns at once without waiting for it.
               BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentMadeAction(vm).invoke(continuation));
            }
            // Function1 must return a value, and Unit is the required one.
            return Unit.INSTANCE;
         }
      }

      PurchaseStateObserver observer = new PurchaseStateObserver();
      // The no-purchases text is looked up once, here, and passed to the handler as a plain
      // String.
      this.purchaseHandler = new PurchasesHandler(billingClient, stringProvider.getString(R.string.pro_features_no_purchases), observer);
   }

   @Override
   public final void initialize(GarvoNia args) {
      // The three actions run as separate coroutines with no order between them; calling
      // initialize again launches another set alongside the first.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitializationAction(this).invoke(continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProFeaturesBackAction(this).invoke(continuation));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestorePurchasesAction(this).invoke(continuation));
   }

   @Override
   public final void refresh(GarvoNia args) {
      // Asks the billing client for the in-app purchases; the listener receives the answer.
      PurchasesUpdateListener listener = new PurchasesUpdateListener(this);
      // The call returns before the answer arrives; each refresh makes a new listener, so
      // overlapping refreshes each get their own reply.
      this.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
   }

   /**
    * Emits in viewModelScope, so a message sent after the view model is cleared is not delivered.
    */
   public final void showMessage(String message) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      this.messageEvents.emit(scope, message);
   }
}
