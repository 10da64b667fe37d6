package androidx.lifecycle;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import app.listeners.SharedPrefsUtil;
import premium.PremiumConnectionListener;
import com.android.billingclient.api.BillingClient;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that dispatches on kind; the type of target must match the branch chosen. 2: clears the
 * wallpaper-screen flag when this app's live wallpaper is set; kinds other than 0 and 2: starts the
 * premium screen's billing connection.
 */
public final class WallpaperFlagAndBillingTask implements Runnable {
    public final int kind;
    public final Object target;

    public WallpaperFlagAndBillingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 expects a ProcessLifecycleOwner, kind 2 any Context, and every other kind an
            // InAppPremiumActivity.
            case 0:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only after a
                // pause was sent with none started, so stop never comes before pause.
                processLifecycleOwner.dispatchPauseIfNeeded();
                processLifecycleOwner.dispatchStopIfNeeded();
                return;
            case 2:
                Context activity = (Context) this.target;
                // getWallpaperInfo returns null when a still image rather than a live wallpaper is
                // set, and then the flag is left as it is.
                WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(activity).getWallpaperInfo();
                // If the live wallpaper belongs to this package, the wallpaper-screen flag is
                // cleared.
                if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(activity.getPackageName())) {
                    Log.d("AnalogClockDisplayActivity", "We're already running");
                    // This branch only ever writes false.
                    SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", false);
                }
                return;
            default:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.target;
                int n = InAppPremiumActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(inAppPremiumActivity, "this$0");
                BillingClient billingClient = inAppPremiumActivity.billingClient;
                // Connects billing with a listener bound to the activity; an unset client aborts
                // through throwUninitializedPropertyAccessException.
                if (billingClient != null) {
                    billingClient.startConnection(new PremiumConnectionListener(inAppPremiumActivity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
        }
    }
}
