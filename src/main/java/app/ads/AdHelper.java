package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.listeners.SharedPrefsUtil;

/**
 * The one ad helper of the app: whether ads may show (never to subscribers), whether the device is
 * online, the ad unit ids, and analytics events.
 */
public final class AdHelper {

    private AdHelper() {
    }

    /** Ads are shown only to users without the subscription. */
    public static boolean isAdEnabled(Context context) {
        return !SharedPrefsUtil.isSubscriptionPurchased(context);
    }

    /**
     * True only when the active network reports internet capability; no connectivity service or no
     * active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        // The active network is read again here, and its capabilities may be null, which also
        // counts as offline.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static String getBannerAdId(Context context) {
        return context.getString(R.string.Admob_Banner_Id);
    }

    public static String getInterstitialAdId(Context context) {
        return context.getString(R.string.Admob_InterstitialId_Clocks);
    }

    public static void logEvent(Context context, String event) {
        Bundle bundle = new Bundle();
        // The event name serves as both key and value of the bundle's single parameter.
        bundle.putString(event, event);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
