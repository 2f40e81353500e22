// Stand-in for Play Billing's PurchasesUpdatedListener (the billing library is not in the build): only the type app/dispatch2/PurchasesListener names.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
