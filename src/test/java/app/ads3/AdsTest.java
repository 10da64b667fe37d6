package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandInControl;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ads2.AdHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Job 20: the clock interstitial loaded by AdHolder.launch, shown with its presenter; failing loads; a mediation banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsTest {

    @After
    public void reset() {
        StandInControl.failLoads = false;
        AdHolder.interstitialAd = null;
    }

    private static void await(Job job) throws InterruptedException {
        for (int i = 0; i < 400 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Job launchClockLoader(Activity activity) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
        return AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                new ClockInterstitialAdLoader(activity, activity.getString(R.string.Admob_InterstitialId_Clocks), null), 3);
    }

    @Test
    public void clockInterstitialIsLoadedShownAndLeadsOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        await(launchClockLoader(activity));
        InterstitialAd ad = AdHolder.interstitialAd;
        assertNotNull(ad);

        boolean[] closed = {false};
        ad.show(activity);
        AdHolder.interstitialAd.setFullScreenContentCallback(new ClockAdPresenter(activity, () -> closed[0] = true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed[0]);
        assertNotNull(AdHolder.interstitialAd);
        assertNotSame(ad, AdHolder.interstitialAd);

        StandInControl.failLoads = true;
        AdHolder.interstitialAd = null;
        await(launchClockLoader(activity));
        assertNull(AdHolder.interstitialAd);
    }

    @Test
    public void mediationBannerReportsToItsCallback() {
        Bundle server = new Bundle();
        server.putString("parameter", "{\"adID\":\"unit\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationBannerAdConfiguration config = new MediationBannerAdConfiguration(activity, "", server, new Bundle(),
                true, null, 0, 0, "", AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320), "");
        MediationBannerAd[] loaded = {null};
        new AnyManagerAdMobCustomEvent().loadBannerAd(config, new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
            @Override
            public MediationBannerAdCallback onSuccess(MediationBannerAd bannerAd) {
                loaded[0] = bannerAd;
                return null;
            }

            @Override
            public void onFailure(AdError adError) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdView.class, loaded[0].getView().getClass());
    }
}
