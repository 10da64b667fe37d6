/*
 * Sits between the billing client and the one-time product screen. onPurchasesUpdated filters the
 * reported purchases and sends an acknowledge request for each purchased one that is not yet
 * acknowledged, with this object as the callback. onAcknowledgePurchaseResponse then writes the
 * premium flags to preferences and relabels the subscribe button on the UI thread.
 */
package purchase;

import app.listeners.SharedPrefsUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.GoPremiumSecondActivity;

import java.util.List;

/**
 * Purchases of the one-time product: a bought one is acknowledged; once acknowledged it unlocks
 * premium (SUBSCRIPTION_PURCHASE_VALUE) and asks the galleries to reload (IS_CLOCK_PURCHASE = 1).
 */
public final class PremiumPurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final GoPremiumSecondActivity activity;

    public PremiumPurchaseListener(GoPremiumSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, leaves everything unchanged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped until they reach PURCHASED, and ones already
            // acknowledged need no request.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                activity.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), this);
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPrefsUtil.setBooleanPref(activity, "SUBSCRIPTION_PURCHASE_VALUE", true);
            SharedPrefsUtil.saveIntPref(1, activity, "IS_CLOCK_PURCHASE");
            // The text change goes through runOnUiThread because views may only be touched on the
            // main thread.
            activity.runOnUiThread(() -> activity.binding.subscribeButton.setText("Already Purchased"));
        }
    }
}
