package com.quararen.app.pro_features.presentation.ui.screens.proFeatures;

import lifecyclescope.ViewModelScopes;

import launcher.Launcher;

import profeatures.ActionHandler;
import profeatures.BooleanProvider;

import settings.DilemmaSettings;

import payments.BillingConnection;

import screenargs.ScreenArgs;

import screenstate.ProFeaturesState;

import basics.NoResult;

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

import androidx.lifecycle.I_2;

import com.quararen.architecture.vm.BaseVm;

import functions.SingleArgFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

import kotlinx.coroutines.flow.q_2;

import concurrency.WorkScope;

/**
 * View model for the pro features screen. It exposes state as a read-only flow and sends messages,
 * purchases and dismissals as separate one-shot events.
 */
public final class ProFeaturesVm extends BaseVm<ScreenArgs> {
   public final DilemmaSettings preferences;
   public final DilemmasContext stringProvider;
   public final BillingConnection billingClient;
   public final PurchaseListener purchasesListener;
   public final ActionHandler setProFeaturesAvailableUseCase;
   public final BooleanProvider getProFeaturesAvailableUseCase;
   public final ViewState<ProFeaturesState> mutableState;
   public final kotlinx.coroutines.flow.a_2<ProFeaturesState> state;
   public final ViewAction<String> messageEvents;
   public final ViewAction<NoResult> purchaseEvents;
   public final ViewAction<NoResult> dismissEvents;
   public final BillingStateListener productsLoader;
   public final PurchasesHandler purchaseHandler;

   public ProFeaturesVm(I_2 handle, DilemmaSettings preferences, DilemmasContext stringProvider, BillingConnection billingClient, PurchaseListener purchasesListener, ActionHandler setIsProFeaturesAvailableUseCase, BooleanProvider getIsProFeaturesAvailableUseCase) {
      super(handle, null);
      // preferences and stringProvider are not checked here. A null stringProvider throws later,
      // when the purchase handler is built.
      NullChecks.checkParameterNotNull(billingClient, "billingClient");
      NullChecks.checkParameterNotNull(purchasesListener, "purchasesListener");
      NullChecks.checkParameterNotNull(setIsProFeaturesAvailableUseCase, "setIsProFeaturesAvailableUseCase");
      NullChecks.checkParameterNotNull(getIsProFeaturesAvailableUseCase, "getIsProFeaturesAvailableUseCase");
      this.preferences = preferences;
      this.stringProvider = stringProvider;
      this.billingClient = billingClient;
      this.purchasesListener = purchasesListener;
      this.setProFeaturesAvailableUseCase = setIsProFeaturesAvailableUseCase;
      this.getProFeaturesAvailableUseCase = getIsProFeaturesAvailableUseCase;
      ViewState<ProFeaturesState> states = new ViewState<>();
      this.mutableState = states;
      // Only the read-only view leaves this class; all updates go through mutableState.
      this.state = states.readonlyStates;
      this.messageEvents = new ViewAction<>();
      this.purchaseEvents = new ViewAction<>();
      this.dismissEvents = new ViewAction<>();
      q_2.a(0, 7, null);
      // The products loader runs in this view model's scope.
      this.productsLoader = new BillingStateListener(ViewModelScopes.scopeOf(this));

      // Shows an error message or unlocks the features once a purchase completes
      final class PurchaseStateObserver extends LambdaBase implements SingleArgFunction {
         PurchaseStateObserver() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            Result result = (Result) value;
            ProFeaturesVm vm = ProFeaturesVm.this;
            // A result that is neither an Error nor Success is ignored. A null result throws on
            // the equals call.
            if (result instanceof Result.Error) {
               vm.showMessage(((Result.Error) result).message);
            } else if (result.equals(Result.Success.INSTANCE)) {
               // Unlocking runs as a separate coroutine, so invoke returns before the work
               // finishes.
               Launcher.launch(ViewModelScopes.scopeOf(vm), null, null, new PaymentMadeAction(vm, null), 3);
            }
            return NoResult.INSTANCE;
         }
      }

      PurchaseStateObserver observer = new PurchaseStateObserver();
      // The observer must exist before the handler, which receives it at construction.
      this.purchaseHandler = new PurchasesHandler(billingClient, stringProvider.getString(2131886219), observer);
   }

   @Override
   public final void loadInitialData(ScreenArgs args) {
      // These three coroutines start independently, and nothing orders them against one another.
      Launcher.launch(ViewModelScopes.scopeOf(this), null, null, new InitializationAction(this, null), 3);
      Launcher.launch(ViewModelScopes.scopeOf(this), null, null, new ProFeaturesBackAction(this, null), 3);
      Launcher.launch(ViewModelScopes.scopeOf(this), null, null, new RestorePurchasesAction(this, null), 3);
   }

   @Override
   public final void observePurchases(ScreenArgs args) {
      // Asks the billing client for this single product; the listener receives the answer.
      String productId = "pro_features";
      PurchasesUpdateListener listener = new PurchasesUpdateListener(this);
      this.billingClient.queryProduct(productId, listener);
   }

   public final void showMessage(String message) {
      WorkScope scope = ViewModelScopes.scopeOf(this);
      // Messages are emitted in this view model's scope, so each call sends one event.
      this.messageEvents.emit(scope, message);
   }
}
