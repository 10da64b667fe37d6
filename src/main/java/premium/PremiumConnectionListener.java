/*
 * Acts as both the billing client's connection listener and its product-details callback for the
 * premium screen. When setup succeeds it asks for the details of the one subscription product,
 * with itself as the callback. It also asks separately for the user's current subscriptions and
 * hands them to PurchaseUpdateHandler. The details answer sets the shared price string and posts
 * PremiumPriceDisplayTask kind 2 to the UI thread. A failed setup or a dropped connection does
 * nothing, so no price is loaded in those cases.
 */
package premium;

import androidx.activity.PremiumPriceDisplayTask;

import util.AppConstants;
import billing.SubscriptionLauncher;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import java.util.Collections;
import java.util.List;

/**
 * Billing connection of the premium screen: once connected it sets AppConstants.price from the
 * subscription's details (fallback "$2.50") and shows it, then queries the user's purchases.
 */
public final class PremiumConnectionListener implements BillingClientStateListener, SkuDetailsResponseListener {
    public final InAppPremiumActivity activity;

    public PremiumConnectionListener(InAppPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BillingClient billingClient = activity.billingClient;
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(SubscriptionLauncher.PRODUCT_ID))
                    .setType(BillingClient.SkuType.SUBS).build(), this);
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new PurchaseUpdateHandler(activity));
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        boolean found = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null && !skuDetailsList.isEmpty();
        // A failed response, a null list or an empty list gives the fallback. Otherwise the first
        // entry's formatted price is used, since only one product was asked for.
        AppConstants.price = found ? skuDetailsList.get(0).getPrice() : "$2.50";
        activity.runOnUiThread(new PremiumPriceDisplayTask(activity, 2));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
