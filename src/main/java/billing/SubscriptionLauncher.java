/*
 * One object serves as both the billing connection listener and the product details listener,
 * which keeps the two steps in order. A setup that reports OK queries the subscription product.
 * The details answer comes back to this same object, which then launches the purchase flow for the
 * first result. A non-OK code at either step, or an empty result, stops the chain with no screen
 * shown and no retry.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import java.util.Collections;
import java.util.List;

/**
 * The premium screen's subscribe button: once billing is connected it looks up the subscription
 * and opens its purchase flow; the result goes to the client's purchases listener.
 */
public final class SubscriptionLauncher implements BillingClientStateListener, SkuDetailsResponseListener {
    /** The premium subscription's product id in the store. */
    public static final String PRODUCT_ID = "premium_subscription";

    public final InAppPremiumActivity activity;

    public SubscriptionLauncher(InAppPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Passing this as the response listener routes the answer to onSkuDetailsResponse
            // below; type SUBS makes the id be looked up among subscriptions, not one-time
            // products.
            activity.billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(PRODUCT_ID))
                    .setType(BillingClient.SkuType.SUBS).build(), this);
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // An error code, a null list or an empty list ends the flow silently.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            activity.billingClient.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
        }
    }

    /**
     * A lost connection is ignored here, with no reconnect attempt.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
