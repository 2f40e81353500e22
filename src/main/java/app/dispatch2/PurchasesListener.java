/*
 * Meets the billing client's purchase-update listener contract with an empty body, so neither the
 * result nor the purchase list is read, and null arguments have no effect.
 */
package app.dispatch2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** Empty billing callback: purchase updates are ignored. */
public final class PurchasesListener implements PurchasesUpdatedListener {
    @Override public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
