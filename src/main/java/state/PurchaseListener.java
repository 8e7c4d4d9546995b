/*
 * A purchases-updated listener that also accepts a PurchasesHandler through setPurchasesHandler,
 * alongside the billing callback.
 */
package state;

import billing.PurchasesHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener extends com.android.billingclient.api.PurchasesUpdatedListener {

  void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);

  void setPurchasesHandler(PurchasesHandler purchasesHandler);
}
