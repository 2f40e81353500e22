// Stand-in for Play Billing's BillingResult (the billing library is not in the build): only the type app/dispatch2/PurchasesListener names.
package com.android.billingclient.api;

public class BillingResult {
}
