// Stand-in for Google Play Billing (not served by any registry): the callback of
// BillingClient.querySkuDetailsAsync. The stand-in always passes a list, never null.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
