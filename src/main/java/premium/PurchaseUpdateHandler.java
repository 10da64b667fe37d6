package premium;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The premium screen's purchases listener: both for purchase-flow updates and for the purchases query.
 */
public final class PurchaseUpdateHandler implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final InAppPremiumActivity activity;

    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        final InAppPremiumActivity inAppPremiumActivity = this.activity;
        final int zero_VALUE = InAppPremiumActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only an OK response with a list lets the loop run; a cancelled or failed flow ignores it.
        final boolean b = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null;
        if (!b) {
            return;
        }
        for (final Purchase purchase : (Iterable<Purchase>)list) {
            // A pending purchase is skipped; a purchased one goes on.
            int n2 = 1;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                n2 = 2;
            }
            if (n2 != 1) {
                continue;
            }
            // Only a purchase not yet acknowledged leads to acknowledgePurchase.
            if (purchase.isAcknowledged()) {
                continue;
            }
            inAppPremiumActivity.acknowledgePurchase(purchase);
        }
    }

    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> list) {
        onPurchasesUpdated(billingResult, list);
    }

    public PurchaseUpdateHandler(final InAppPremiumActivity activity) {
        this.activity = activity;
    }
}
