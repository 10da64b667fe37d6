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
 * Runnable that dispatches on x; the type of y must match the branch chosen.
 */
public final class v_2 implements Runnable {
    public final int x;
    public final Object y;

    public v_2(Object target, int kind) {
        this.x = kind;
        this.y = target;
    }

    @Override
    public final void run() {
        switch (this.x) {
            case 0:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.y;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only after a
                // pause was sent with none started, so stop never comes before pause.
                processLifecycleOwner.dispatchPauseIfNeeded();
                processLifecycleOwner.dispatchStopIfNeeded();
                return;
            case 2:
                Context activity = (Context) this.y;
                activity.getClass();
                WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(activity).getWallpaperInfo();
                // If the live wallpaper belongs to this package, the wallpaper-screen flag is
                // cleared.
                if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(activity.getPackageName())) {
                    Log.d("AnalogClockDisplayActivity", "We're already running");
                    SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", false);
                }
                return;
            default:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.y;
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
