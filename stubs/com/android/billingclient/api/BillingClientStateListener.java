// Stand-in for Google Play Billing (not served by any registry): the callback of
// BillingClient.startConnection. The stand-in always reports OK, on the main thread.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
