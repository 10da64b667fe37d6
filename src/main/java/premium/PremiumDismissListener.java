/*
 * When the premium screen's congratulation dialog is dismissed, finishes InAppPremiumActivity and
 * logs a dismiss event through FirebaseAnalytics, passing one constant string as the event name
 * and twice to BundleUtils.stringBundle.
 */
package premium;

import util.BundleUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumDismissListener implements DialogInterface.OnDismissListener {
    public final InAppPremiumActivity activity;

    public final void onDismiss(final DialogInterface dialogInterface) {
        final Activity activity = this.activity;
        final int zero_VALUE = InAppPremiumActivity.ZERO_VALUE;
        // Kotlin's check throws at once if the captured activity is null, before finish or
        // logging.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish comes before logging, yet the activity still serves as the context for
        // getInstance.
        activity.finish();
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        final Bundle c = BundleUtils.stringBundle("PREMIUM_CONGRATULATION_DIALOG_DISMISS_BUTTON", "PREMIUM_CONGRATULATION_DIALOG_DISMISS_BUTTON");
        instance.logEvent("PREMIUM_CONGRATULATION_DIALOG_DISMISS_BUTTON", c);
    }

    public PremiumDismissListener(final InAppPremiumActivity activity) {
        this.activity = activity;
    }
}
