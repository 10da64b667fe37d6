package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import app.listeners.SharedPrefsUtil;
import billing.SubscriptionLauncher;

import com.android.billingclient.api.StandInPurchases;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    @Before
    public void online() {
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
    public void subscriptionScreenShowsPriceEndsUnpaidThenUnlocksOnPurchase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppPremiumActivity.class)
                .putExtra("isSplash", true);
        InAppPremiumActivity activity = Robolectric.buildActivity(InAppPremiumActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("$2.50", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());

        activity.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SharedPrefsUtil.isSubscriptionPurchased(activity));

        StandInPurchases.setPurchased(SubscriptionLauncher.PRODUCT_ID);
        activity.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(StandInPurchases.isAcknowledged(SubscriptionLauncher.PRODUCT_ID));
        assertTrue(SharedPrefsUtil.isSubscriptionPurchased(activity));
        assertTrue(activity.dialog.isShowing());

        activity.findViewById(R.id.skipTV).performClick();
        activity.findViewById(R.id.Closebutton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTimeProductUnlocksOnPurchase() {
        GoPremiumSecondActivity activity = Robolectric.setupActivity(GoPremiumSecondActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("$2.50", activity.binding.subscribeButton.getText().toString());
        StandInPurchases.setPurchased("removeallclocks");
        activity.binding.subscribeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedPrefsUtil.isSubscriptionPurchased(activity));
        assertEquals(1, SharedPrefsUtil.getIntPref(activity, "IS_CLOCK_PURCHASE"));
    }
}
