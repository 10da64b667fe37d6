/*
 * Checks the app's ad paths: the main screen's banner and native template, the interstitial that
 * gates the first gallery clock, the app-open ad on return to the app, and a mediation banner
 * adapter. Tests share static state, the failLoads switch and AdHolder's interstitial, and reset
 * clears both after each test. Some loads report from background threads, so settle alternates
 * real sleeps with main-looper idling. Outcomes are mostly counted from log lines by tag through
 * logged rather than read from ad objects. Each test that loads ads first calls online, so
 * connectivity checks see a network.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.anymanagermediation.AnyManagerAdMobCustomEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandInControl;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.AppOpenManagerClass;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.app.AppClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import app.listeners.SharedPrefsUtil;

/**
 * Banners, native template, interstitial on a gallery click, app-open ad on return, Unity init, a mediation
 * banner. Only the start test has the manifest's AppClass: its app-open manager observes the process lifecycle, which
 * outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    /**
     * Robolectric sets up a new application for each test, so this field holds the one that test
     * configures, AppClass or the plain Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Static fields outlive a single test in the same run. Clearing them keeps failing loads
        // and a held interstitial out of the next test.
        StandInControl.failLoads = false;
        AdHolder.interstitialAd = null;
    }

    /** Lets the ad loads (some on background threads) report on the main thread. */
    private static void settle(long millis) throws InterruptedException {
        // Twenty rounds split the wait. settle(1000), for example, sleeps 10 ms of real time and
        // then advances the looper 50 ms each round. That gives about 200 ms of real time for 1000
        // ms of looper time, and background threads can post their results between idles.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20));
        }
    }

    private void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A capability set with internet access is attached to the active network, so code that
        // checks connectivity sees the device online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
    }

    /** The main screen's first tile opens the digital gallery; returns it once its list is in. */
    private static DigitalClocksActivity gallery(MainActivity main) throws InterruptedException {
        RecyclerView tiles = main.findViewById(R.id.mainRcView);
        // measure(0, 0) passes UNSPECIFIED specs. The layout then gives the list a 1080 by 1920
        // area, so view holders are bound and findViewHolderForAdapterPosition can return them.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        // Position 0 is the first tile. The gallery it starts is read back from the main
        // activity's started-activity queue.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        DigitalClocksActivity gallery = Robolectric.buildActivity(DigitalClocksActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A second and a half of looper time lets the gallery's list and banner load before the
        // list is laid out.
        settle(1500);
        RecyclerView list = gallery.findViewById(R.id.digitalRcView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return gallery;
    }

    private static void tapFirstClock(Activity gallery) {
        ((RecyclerView) gallery.findViewById(R.id.digitalRcView)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static boolean hasBanner(Activity screen) {
        ViewGroup banner = screen.findViewById(R.id.mainBannerAdView);
        // isShown holds only when the container and every ancestor are visible and attached, and
        // the last child must be the AdView.
        return banner.isShown() && banner.getChildAt(banner.getChildCount() - 1) instanceof AdView;
    }

    private static long logged(String tag, String text) {
        // Returns a count rather than a yes or no, so a test can compare counts before and after a
        // step, as the app-open checks do.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    @Config(application = AppClass.class)
    public void adsFromTheStartAndOnReturn() throws Exception {
        online();
        // Set up by hand so ProcessLifecycleOwner exists before any activity runs and can report
        // the app leaving and returning.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // the launch itself (launcher, splash, premium offer, main screen): start.AppStartTest; here the splash
        // preloads the clocks' interstitial, then the main screen shows its ads
        Robolectric.buildActivity(SplashActivity.class).create();
        // Four seconds of looper time lets the splash finish its preloads before the main screen
        // is built.
        settle(4000);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(500);
        // Exactly one success line shows the initialisation ran once by this point.
        assertEquals(1, logged("UnityAdsClass", "Initialization Success"));
        assertTrue(hasBanner(main.get()));
        View template = main.get().findViewById(R.id.myTempleView);
        assertTrue(template.isShown());
        // The native template counts as filled when its primary text view reads Ad.
        assertEquals("Ad", ((TextView) template.findViewById(R.id.primary)).getText().toString());

        // back to the app from elsewhere: the app-open ad shows, but not on return from our wallpaper picker
        long shown = logged("FirebaseAnalytics", "App_OpenAd_Closed");
        // As the only activity, a stop and a later restart take the whole app to the background
        // and back.
        main.pause().stop();
        settle(1000);
        main.restart().resume();
        settle(1000);
        // One more closing than the baseline means the ad showed and closed exactly once on this
        // return.
        assertEquals(shown + 1, logged("FirebaseAnalytics", "App_OpenAd_Closed"));
        // With this flag set, the next return is treated as coming back from the wallpaper picker,
        // so the count must stay at baseline plus one.
        SharedPrefsUtil.setBooleanPref(app, "IS_WALL_PAPER_SCREEN_SHOWING", true);
        main.pause().stop();
        settle(1000);
        main.restart().resume();
        settle(1000);
       assertEquals(shown + 1, logged("FirebaseAnalytics", "App_OpenAd_Closed"));

        // the first ad-gated clock shows the interstitial loaded at the start, then opens
        DigitalClocksActivity gallery = gallery(main.get());
        assertTrue(hasBanner(gallery));
        // The interstitial preloaded during the splash is still held when the gallery opens.
        assertNotNull(AdHolder.interstitialAd);
        tapFirstClock(gallery);
        // Nothing starts at the tap itself. The interstitial comes first, and the display opens
        // only after the looper runs another 100 ms.
        assertNull(shadowOf(gallery).getNextStartedActivity());
        settle(100);
        assertEquals(DigitalClocksDisplayActivity.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(application = AppClass.class)
    public void failedAppOpenLoadWithoutTheSplashLeavesTheScreenOpen() {
        online();
        // a start that is not the launcher's (no splash flag): the always-on screen, while app-open ads fail to load
        ActivityController<PreviewScreenActivity> alwaysOn = Robolectric.buildActivity(PreviewScreenActivity.class).create().start();
        // Loads fail only from here. The screen was created and started normally, and the manager
        // built next meets the failure.
        StandInControl.failLoads = true;
        // The manager is built by hand on the AppClass application before the resume, so its
        // failed load and this resume happen together.
        new AppOpenManagerClass((AppClass) app);
        alwaysOn.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alwaysOn.get().isFinishing());
    }

    @Test
    public void failedLoadsStillOpenTheClock() throws Exception {
        online();
        // Ad loads fail for the rest of this test, the splash preload included, so no interstitial
        // is held when the clock is tapped.
        StandInControl.failLoads = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DigitalClocksActivity gallery = gallery(main);
        // Neither the main screen nor the gallery may show a banner once loads fail.
        assertTrue(!hasBanner(main) && !hasBanner(gallery));
        tapFirstClock(gallery);
        // Without an interstitial, the tap must open the display at once, with no settling first.
        assertEquals(DigitalClocksDisplayActivity.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mediationBannerReportsToItsCallback() {
        Bundle server = new Bundle();
        // The server parameter is a JSON string whose adID field names the ad unit.
        server.putString("parameter", "{\"adID\":\"unit\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is given the activity as context, the server bundle and an anchored adaptive
        // banner size for a 320 dp width. The remaining arguments are empty strings, nulls or
        // zeros.
        MediationBannerAdConfiguration config = new MediationBannerAdConfiguration(activity, "", server, new Bundle(),
                true, null, 0, 0, "", AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320), "");
        // A one-element array lets the anonymous callback store the loaded ad, since locals it
        // captures must be effectively final.
        MediationBannerAd[] loaded = {null};
        new AnyManagerAdMobCustomEvent().loadBannerAd(config, new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
            @Override
            public MediationBannerAdCallback onSuccess(MediationBannerAd bannerAd) {
                loaded[0] = bannerAd;
                // No banner callback is returned. The test reads only the ad's view.
                return null;
            }

            @Override
            public void onFailure(AdError adError) {
            }
        });
        // The callback runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing getClass with AdView.class requires an AdView itself, not a subclass.
        assertEquals(AdView.class, loaded[0].getView().getClass());
    }
}
