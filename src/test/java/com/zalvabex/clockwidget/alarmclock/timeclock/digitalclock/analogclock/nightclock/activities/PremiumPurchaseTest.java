/*
 * Drives both premium screens twice: a tap on the buy button with nothing bought must leave
 * SharedPrefsUtil's subscription flag false, and the same tap after StandInPurchases.setPurchased
 * must set it. The subscription test then checks that a fresh main screen, the digital gallery and
 * a locked clock's display show no ads and no unlock dialog. Each test starts online and clears
 * StandInPurchases afterwards, so a recorded purchase does not carry into the next test.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;


import app.listeners.SharedPrefsUtil;
import billing.SubscriptionLauncher;

import com.android.billingclient.api.StandInPurchases;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;


import mainscreen.MainTiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Both premium screens unpaid and with a purchase; a purchase removes ads and locks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PremiumPurchaseTest {
    @Before
    public void online() {
        // Gives the active network the internet capability, so the screens see the device as
        // online.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        StandInPurchases.clear();
    }

    @Test
    public void subscriptionScreenEndsUnpaidThenUnlocksOnPurchase() throws InterruptedException {
        // the main screen's premium button opens it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.premiumButton).performClick();
        InAppPremiumActivity activity = Robolectric.buildActivity(InAppPremiumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Advances the main looper one second and runs what falls due, letting work the screen
        // posted for that time run before the first tap.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        activity.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();
        // With no purchase recorded the first tap must not set the flag.
        assertFalse(SharedPrefsUtil.isSubscriptionPurchased(activity));

        // Records the subscription's product id as bought, so the second tap finds it.
        StandInPurchases.setPurchased(SubscriptionLauncher.PRODUCT_ID);
        activity.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedPrefsUtil.isSubscriptionPurchased(activity));
        // The purchase also shows the screen's confirmation dialog with the subscribed message.
        assertTrue(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.you_have_subscribed_the_premium_version),
                ((TextView) activity.dialog.findViewById(R.id.actv_subscription)).getText().toString());

        // the main screen, opened again, has no ads, nor has a gallery, and a locked clock opens without the unlock offer
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.mainBannerAdView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.myTempleView).getVisibility());
        // Tile 0 of the new main screen opens the digital gallery.
        Intent galleryIntent = MainTiles.tap(main, R.id.mainRcView, 0);
        DigitalClocksActivity gallery = Robolectric.buildActivity(DigitalClocksActivity.class, galleryIntent).setup().get();
        assertEquals(View.GONE, gallery.findViewById(R.id.mainBannerAdView).getVisibility());
        Intent locked = MainTiles.tap(gallery, R.id.digitalRcView, 1);
        // Dialogs shown so far are counted before the locked clock at position 1 opens; an equal
        // count afterwards means its display showed none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(DigitalClocksDisplayActivity.class, locked).setup();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void oneTimeProductUnlocksOnPurchase() {
        GoPremiumSecondActivity activity = Robolectric.setupActivity(GoPremiumSecondActivity.class);
        ShadowLooper.idleMainLooper();
        activity.binding.subscribeButton.performClick();
        ShadowLooper.idleMainLooper();
        // The first tap, with nothing bought, leaves the flag false.
        assertFalse(SharedPrefsUtil.isSubscriptionPurchased(activity));

        // The one-time product is recorded under the id removeallclocks.
        StandInPurchases.setPurchased("removeallclocks");
        activity.binding.subscribeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedPrefsUtil.isSubscriptionPurchased(activity));
        // Besides the subscription flag, the one-time purchase stores 1 under IS_CLOCK_PURCHASE
        // and relabels the button.
        assertEquals(1, SharedPrefsUtil.getIntPref(activity, "IS_CLOCK_PURCHASE"));
        assertEquals("Already Purchased", activity.binding.subscribeButton.getText().toString());
    }
}
