/*
 * Called by the billing client when a purchase acknowledgement finishes; only an OK response code
 * changes anything, any other code leaves premium locked with no message.
 */
package callbacks;

import app.listeners.SharedPrefsUtil;
import app.tasks.DispatchTask;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

/**
 * An acknowledged subscription unlocks premium (MY_PREF SUBSCRIPTION_PURCHASE_VALUE) and shows the
 * congratulations dialog.
 */
public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final InAppPremiumActivity activity;

    public PurchaseAckListener(InAppPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The flag is stored before the UI task is posted, so premium stays unlocked even if
            // the dialog is never shown.
            SharedPrefsUtil.setBooleanPref(activity, "SUBSCRIPTION_PURCHASE_VALUE", true);
            // runOnUiThread runs DispatchTask with kind 1 on the main thread, at once if the
            // callback is already there.
            activity.runOnUiThread(new DispatchTask(activity, 1));
        }
    }
}
