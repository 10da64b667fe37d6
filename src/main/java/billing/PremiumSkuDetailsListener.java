/*
 * Answers the product details query of GoPremiumSecondActivity. A failed or empty answer returns
 * without touching the screen. Otherwise the first product found drives the buy button: its
 * localized price becomes the label, and a click on the button starts the billing flow for it
 * through the activity's billing client.
 */
package billing;

import android.view.View;

import app.listeners.SharedPrefsUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.GoPremiumSecondActivity;

import java.util.List;

/**
 * The one-time product's details: its price goes on the buy button (unless already bought), and the
 * button opens the purchase flow.
 */
public final class PremiumSkuDetailsListener implements SkuDetailsResponseListener {
    public final GoPremiumSecondActivity activity;

    public PremiumSkuDetailsListener(GoPremiumSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Returning here keeps the button's current text and click handler when the code is not OK
        // or no details came back.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || skuDetailsList == null || skuDetailsList.isEmpty()) {
            return;
        }
        // Only the first entry is used; it is held final so the click lambda launches the flow for
        // this same product.
        final SkuDetails skuDetails = skuDetailsList.get(0);
        if (!SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            activity.binding.subscribeButton.setText(skuDetails.getPrice());
        }
        // The click listener is set even when the purchase flag is already true; only the price
        // label is skipped then.
        activity.binding.subscribeButton.setOnClickListener((View view) ->
                activity.billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()));
    }
}
