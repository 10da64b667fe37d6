/*
 * Covers the animation, country, smart and trending galleries and the all-clocks hub: each display
 * is opened from its gallery cell, previewed or resized through the settings screen, then applied,
 * which must store CLOCK_NUMBER in the "Settings" preferences and start ServiceClock. The smart
 * clock is followed further, through a screen-off broadcast to the always-on screen, and locked
 * clocks are unlocked by watching an ad. Before each test overlays and READ_PHONE_STATE are
 * granted and the network reports internet; afterwards StandInControl.failLoads is reset, since
 * the last test makes ad loads fail.
 */
package displays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandInControl;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogPreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import org.junit.After;
import org.junit.Before;
import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Jobs 8-11 and 13: the animation, country, smart and trending galleries, their displays, apply and unlock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplaysTest {
    /**
     * Set in grant before each test; the helpers read preferences and start records from it.
     */
    private Application app;

    @Before
    public void grant() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The active network is given the internet capability so the screens see the device
        // online.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
    }

    @After
    public void adsLoad() {
        // Puts ad loading back to succeeding, since the unlock test turns it to failing part way
        // through.
        StandInControl.failLoads = false;
    }

    private static void idle() {
        // Advances the main looper two seconds, running delayed posts as well as those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }


    /** Taps the main screen's tile n and opens the gallery it starts. */
    private static void loaded(com.airbnb.lottie.LottieAnimationView lottie) throws InterruptedException {
        // Lottie builds its composition off the main thread and delivers it through the main
        // looper, so each round sleeps 20 ms and idles, for at most 100 rounds.
        for (int i = 0; i < 100 && lottie.getComposition() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(lottie.getComposition());
    }

    private int appliedNumber() {
        // -1 means nothing was applied, so checks for 0 below tell a stored clock 0 from an unset
        // key.
        return app.getSharedPreferences("Settings", 0).getInt("CLOCK_NUMBER", -1);
    }

    private Intent assertServiceStarted() {
        // Takes the oldest recorded service start; each call consumes one, so repeated applies are
        // checked one by one.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ServiceClock.class.getName(), service.getComponent().getClassName());
        return service;
    }

    @Test
    public void animationClockOpensPlaysPreviewsAndApplies() throws Exception {
        Activity gallery = MainTiles.open(2, AnimationClocksActivity.class);
        AnimationClocksDisplayActivity display = Robolectric.buildActivity(AnimationClocksDisplayActivity.class,
                MainTiles.tap(gallery, R.id.AnimationRcView, 0)).setup().get();
        // The display's animation must load before the preview is tapped.
        loaded(display.findViewById(R.id.lottieAnimationView));

        display.binding.previewLayout.performClick();
        Intent preview = shadowOf(display).getNextStartedActivity();
        // The preview gets the same clock number that apply then stores.
        assertEquals(155, preview.getIntExtra("CLOCK_NUMBER", 0));
        loaded(Robolectric.buildActivity(PreviewScreenActivity.class, preview).setup().get()
                .findViewById(R.id.lottieAnimationView));

        display.binding.applyClockLayout.performClick();
        assertEquals(155, appliedNumber());
        assertServiceStarted();
    }

    /** Opens the display from intent, waits past its 1.5 s live-wallpaper check, sets "tiny" in its settings screen; the display and its preview show it. */
    private static <T extends Activity> T tinyFromSettings(Class<T> screen, Intent open) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, open).setup();
        T display = controller.get();
        idle();
        display.findViewById(R.id.setting).performClick();
        // The settings screen is built from the intent the display's setting button started;
        // choosing the tiny button is all it needs.
        Robolectric.buildActivity(AnalogClockSettingActivity.class, shadowOf(display).getNextStartedActivity()).setup().get()
                .binding.radioGroupSize.check(R.id.tiny);
        // Pause and resume make the display show the new size before its width is read.
        controller.pause().resume();
        int tiny = display.getResources().getDimensionPixelSize(R.dimen.clock_size_tinny);
        assertEquals(tiny, display.findViewById(R.id.clock_view).getLayoutParams().width);
        // The preview opened next must carry the tiny size too.
        display.findViewById(R.id.preview).performClick();
        assertEquals(tiny, Robolectric.buildActivity(AnalogPreviewScreenActivity.class, shadowOf(display).getNextStartedActivity())
                .setup().get().findViewById(R.id.clock_view).getLayoutParams().width);
        return display;
    }

    @Test
    public void countryClockShowsItsSettingsAndAppliesOnTheLockScreen() throws Exception {
        Activity gallery = MainTiles.open(3, CountryClocksActivity.class);
        CountryClocksDisplayActivity display = tinyFromSettings(CountryClocksDisplayActivity.class, MainTiles.tap(gallery, R.id.clockList, 0));

        // applied as the live wallpaper, the engine draws it: WallpaperTest
        display.binding.applyClockLayout.performClick();
        // The apply dialog's lock-screen choice stores clock number 0 for the first country clock.
        display.appliedDialog.findViewById(R.id.dialog_lockScreen_button).performClick();
        assertEquals(0, appliedNumber());
        assertServiceStarted();
    }

    @Test
    public void smartClockAppliedIsWhatTheAlwaysOnScreenShows() throws Exception {
        // after four main-screen resumes (the fourth opens the tile), the display offers the rating sheet
        for (int i = 0; i < 3; i++) Robolectric.buildActivity(MainActivity.class).setup();
        Activity gallery = MainTiles.open(4, SmartClocksActivity.class);
        SmartClocksDisplayActivity display = Robolectric.buildActivity(SmartClocksDisplayActivity.class,
                MainTiles.tap(gallery, R.id.smartRcView, 0)).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        display.binding.applyClockLayout.performClick();
        // Clock number 121 is what apply stores for the first smart clock.
        assertEquals(121, appliedNumber());
        // on screen off the service opens the always-on screen
        Robolectric.buildService(ServiceClock.class, assertServiceStarted()).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent alwaysOn = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewScreenActivity.class.getName(), alwaysOn.getComponent().getClassName());
        // The image that shows the clock is the first child of selectedClock's parent; its
        // drawable must come from smart_dial_2.
        ViewGroup shown = (ViewGroup) Robolectric.buildActivity(PreviewScreenActivity.class, alwaysOn).setup().get().findViewById(R.id.selectedClock).getParent();
        assertEquals(R.drawable.smart_dial_2, shadowOf(((ImageView) shown.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void hubOpensTrendingClockWithSettingsAndAppliesOnTheLockScreen() throws Exception {
        AllClocksActivity hub = MainTiles.open(6, AllClocksActivity.class);
        // buttons and galleries are parallel arrays: each hub button must start the gallery whose
        // class name ends with the entry at the same index.
        int[] buttons = {R.id.digitalClocksButton, R.id.analogClocksButton, R.id.animationClocksButton, R.id.countryClocksButton, R.id.smartClocksButton, R.id.trendingClocksButton};
        String[] galleries = {"DigitalClocksActivity", "AnalogClocksActivity", "AnimationClocksActivity", "CountryClocksActivity", "SmartClocksActivity", "TrendingClocksActivity"};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertTrue(shadowOf(hub).getNextStartedActivity().getComponent().getClassName().endsWith(galleries[i]));
        }
        Activity gallery = MainTiles.open(5, TrendingClocksActivity.class);
        TrendingClocksDisplayActivity display = tinyFromSettings(TrendingClocksDisplayActivity.class, MainTiles.tap(gallery, R.id.trendingRcView, 0));

        // applied as the live wallpaper, the engine draws it: WallpaperTest
        display.binding.applyClockLayout.performClick();
        // The trending display keeps its apply dialog in dialog rather than appliedDialog; its
        // lock-screen choice stores 0.
        display.dialog.findViewById(R.id.dialog_lockScreen_button).performClick();
        assertEquals(0, appliedNumber());
        assertServiceStarted();
    }

    private static Intent trending(int n) {
        // A trending display opened directly, with the position given as both item and
        // clockItemsPosition.
        return new Intent().putExtra("item", n).putExtra("clockItemsPosition", n);
    }

    /** Opens a locked clock's display, taps "watch ad" and confirms; returns the unlock dialog. */
    private Dialog watchAd(Class<? extends Activity> screen, Intent open) {
        // Building the locked display shows the unlock dialog first, so it is the latest dialog at
        // that point.
        Robolectric.buildActivity(screen, open).setup();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.btnWatchAd).performClick();
        // Watching an ad asks for confirmation in a second dialog; idling the looper then runs
        // what the confirm tap posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return unlock;
    }

    @Test
    public void rewardedAdUnlocksTheLockedClockAndAFailedAdLeavesItLocked() throws Exception {
        // A trending clock at position 1 is locked; a successful ad closes its unlock dialog.
        Dialog unlocked = watchAd(TrendingClocksDisplayActivity.class, trending(1));
        assertFalse(unlocked.isShowing());
        // A successful ad records 1 for trending clock 1 in MY_PREF; -1 would mean no entry.
        assertEquals(1, app.getSharedPreferences("MY_PREF", 0).getInt("UNITY_ADS_TRENDING_CLOCKS_NO_1", -1));
        Robolectric.buildActivity(TrendingClocksDisplayActivity.class, trending(1)).setup();
        // Opened again, the clock shows no unlock dialog: the most recent dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the digital gallery's second clock is locked too
        Activity gallery = Robolectric.buildActivity(DigitalClocksActivity.class).setup().get();
        Intent digital = MainTiles.tap(gallery, R.id.digitalRcView, 1);
        assertFalse(watchAd(DigitalClocksDisplayActivity.class, digital).isShowing());
        Robolectric.buildActivity(DigitalClocksDisplayActivity.class, digital).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // so is the animation gallery's tenth (clock 152); unlocked, the gallery shows it open, the second still locked
        assertFalse(watchAd(AnimationClocksDisplayActivity.class, MainTiles.tap(MainTiles.open(2, AnimationClocksActivity.class), R.id.AnimationRcView, 9)).isShowing());
        // A freshly built gallery reads the unlock state again.
        RecyclerView animations = MainTiles.cells(Robolectric.buildActivity(AnimationClocksActivity.class).setup().get(), R.id.AnimationRcView);
        // Unlocked cells hide the lock icon with INVISIBLE, while position 1 keeps it VISIBLE.
        assertEquals(View.INVISIBLE, animations.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.lockIcon).getVisibility());
        assertEquals(View.VISIBLE, animations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lockIcon).getVisibility());

        // From here every ad load fails.
        StandInControl.failLoads = true;
        // Two more locked clocks, trending 2 and digital position 2, are tried with failing ads.
        for (Dialog locked : new Dialog[] {watchAd(TrendingClocksDisplayActivity.class, trending(2)),
                watchAd(DigitalClocksDisplayActivity.class, MainTiles.tap(gallery, R.id.digitalRcView, 2))}) {
            assertTrue(locked.isShowing());
            View watch = locked.findViewById(R.id.btnWatchAd);
            // After a failed load the unlock dialog stays open and offers the ad again: the button
            // is visible and enabled and the loading text is gone.
            assertTrue(watch.getVisibility() == View.VISIBLE && watch.isEnabled());
            assertEquals(View.GONE, locked.findViewById(R.id.loadingAdText).getVisibility());
            // The premium button is the way left, and it opens InAppPremiumActivity.
            locked.findViewById(R.id.btnPremium).performClick();
            assertEquals(InAppPremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
