package app.clock4;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import java.util.List;

import billing.PurchaseListener;
import ve.j_2;

public final class PurchaseUpdateHandler implements PurchaseListener {
    public final InAppPremiumActivity activity;

    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        final InAppPremiumActivity inAppPremiumActivity = this.activity;
        final int zero_VALUE = InAppPremiumActivity.ZERO_VALUE;
        j_2.e("this$0", inAppPremiumActivity);
        j_2.e("billingResult", billingResult);
        j_2.e("list", list);
        // Only a billingResult.a of 0 lets the loop run; any other value ignores the whole list.
        final boolean b = billingResult.a == 0;
        if (!b) {
            return;
        }
        for (final Purchase purchase : (Iterable<Purchase>)list) {
            // A purchaseState of 4 is skipped; any other value, or a missing key (read as 1), goes
            // on.
            int n2 = 1;
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                n2 = 2;
            }
            if (n2 != 1) {
                continue;
            }
            // A missing "acknowledged" key reads as true, so only an explicit false leads to
            // acknowledgePurchase.
            if (purchase.c.optBoolean("acknowledged", true)) {
                continue;
            }
            inAppPremiumActivity.acknowledgePurchase(purchase);
        }
    }

    public PurchaseUpdateHandler(final InAppPremiumActivity activity) {
        this.activity = activity;
    }
}
