/*
 * Refreshes the premium purchase screen's price views from the shared static AppConstants.price,
 * reading the activity's billingClient and binding fields directly. It first makes sure a billing
 * connection exists, starting one with a PremiumConnectionListener bound to the same activity when
 * the client is not ready. It then writes the price into the secondary text and a footer sentence.
 * Two price checks hide both progress bars, and since any price either differs from "$2.50" or is
 * non-empty, each completed default run leaves them invisible. Both billingClient and binding must
 * be set before the run, or it aborts.
 */
package androidx.activity;

import com.android.billingclient.api.BillingClient;

import util.AppConstants;
import premium.PremiumConnectionListener;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import ui.binding.ProgressDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

/**
 * Runnable that dispatches on kind; any value other than 1 treats target as an InAppPremiumActivity
 * and shows the loaded price on it.
 */
public final class PremiumPriceDisplayTask implements Runnable {
    /**
     * Selects the branch in run, and target must have the type that branch casts it to.
     */
    public final int kind;
    public final Object target;

    public PremiumPriceDisplayTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 1 is special-cased, so every other value, including 0, takes the price-display
        // path.
        switch (this.kind) {
            case 1:
                this.target.getClass();
                Collections.emptyList();
                throw null;
            default:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.target;
                int n = InAppPremiumActivity.ZERO_VALUE;
                // Each throwUninitializedPropertyAccessException call followed by throw null aborts the run when a required field is
                // still unset.
                Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
                // Read from the activity at run time instead of being passed in, so the task sees
                // whatever client the activity holds when it runs.
                BillingClient billingClient = inAppPremiumActivity.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Connects (and so refreshes the price) only while not yet connected, not on every run.
                if (!billingClient.isReady()) {
                    billingClient.startConnection(new PremiumConnectionListener(inAppPremiumActivity));
                }
                ProgressDialogBinding progressDialogBinding = inAppPremiumActivity.binding;
                if (progressDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // AppConstants.price is read again at every use rather than captured once, so each
                // view shows the value current at that moment.
                progressDialogBinding.secondaryText.setText(AppConstants.price);
                ProgressDialogBinding progressDialogBinding2 = inAppPremiumActivity.binding;
                if (progressDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The footer is the unlock-all text, the price, then the lifetime text, joined
                // with no added spaces, so any spacing must come from the string resources; a null
                // price would appear as the word null.
                progressDialogBinding2.footerText.setText(inAppPremiumActivity.getString(R.string.unlockallclocks) + AppConstants.price
                        + inAppPremiumActivity.getString(R.string.lifetime_access));
                // Example: a price of "€3.00" enters this block and hides both bars, while a price
                // of exactly "$2.50" skips it and relies on the non-empty block below.
                if (!Intrinsics.areEqual(AppConstants.price, "$2.50")) {
                    ProgressDialogBinding progressDialogBinding3 = inAppPremiumActivity.binding;
                    if (progressDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding3.secondaryText.setText(AppConstants.price);
                    ProgressDialogBinding progressDialogBinding4 = inAppPremiumActivity.binding;
                    if (progressDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding4.footerText.setText(inAppPremiumActivity.getString(R.string.unlockallclocks) + AppConstants.price
                            + inAppPremiumActivity.getString(R.string.lifetime_access));
                    ProgressDialogBinding progressDialogBinding5 = inAppPremiumActivity.binding;
                    if (progressDialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, which hides the bar but keeps its layout space, so the
                    // text around it does not shift.
                    progressDialogBinding5.progressBarPrimary.setVisibility(4);
                    ProgressDialogBinding progressDialogBinding6 = inAppPremiumActivity.binding;
                    if (progressDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding6.progressBarSecondary.setVisibility(4);
                }
                // An empty price skips this block, so in that case the bars are hidden only by the
                // "$2.50" check above.
                if (!Intrinsics.areEqual(AppConstants.price, "")) {
                    ProgressDialogBinding progressDialogBinding7 = inAppPremiumActivity.binding;
                    if (progressDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding7.progressBarPrimary.setVisibility(4);
                    ProgressDialogBinding progressDialogBinding8 = inAppPremiumActivity.binding;
                    if (progressDialogBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding8.progressBarSecondary.setVisibility(4);
                    ProgressDialogBinding progressDialogBinding9 = inAppPremiumActivity.binding;
                    if (progressDialogBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Rewrites the texts already set above; the visible result matches the first
                    // write unless the price changed in between.
                    progressDialogBinding9.secondaryText.setText(AppConstants.price);
                    ProgressDialogBinding progressDialogBinding10 = inAppPremiumActivity.binding;
                    if (progressDialogBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressDialogBinding10.footerText.setText(inAppPremiumActivity.getString(R.string.unlockallclocks) + AppConstants.price
                            + inAppPremiumActivity.getString(R.string.lifetime_access));
                }
                return;
        }
    }
}
