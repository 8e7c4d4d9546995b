package state;

import billing.PurchasesHandler;

import java.util.List;

/**
 * onError receives the PurchasesHandler itself, not an error value.
 */
public interface PurchaseListener {

  void onPurchasesUpdated(com.android.billingclient.api.a_2 result, List purchases);

  void onError(PurchasesHandler viewModel);
}
