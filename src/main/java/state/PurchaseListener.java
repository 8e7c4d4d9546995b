package state;

import billing.PurchasesHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * onError receives the PurchasesHandler itself, not an error value.
 */
public interface PurchaseListener extends com.android.billingclient.api.PurchasesUpdatedListener {

  void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);

  void onError(PurchasesHandler viewModel);
}
