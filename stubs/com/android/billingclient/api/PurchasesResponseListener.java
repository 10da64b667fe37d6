// Stand-in for Google Play Billing (not served by any registry): the callback of
// BillingClient.queryPurchasesAsync. The stand-in always passes a list, never null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
