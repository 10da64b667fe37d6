// Stand-in for Google Play Billing (not served by any registry): told the outcome of
// BillingClient.launchBillingFlow. The stand-in always passes a list (empty when nothing was bought).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
