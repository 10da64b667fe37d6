/*
 * Receives the Mobile Ads SDK's initialization callback and only writes a debug log line; the
 * per-adapter status is ignored.
 */
package setup;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs the end of MobileAds.initialize (AppClass). */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdsInitListener", "Mobile Ads initialized");
    }
}
