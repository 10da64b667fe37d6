/*
 * Drives one main screen through every grid tile and every drawer item this test covers, checking
 * the intent each click records. For screens, open builds the started activity, so each one must
 * resolve in the manifest and survive setup. Back is then checked against the exit dialog's cancel
 * and okay buttons. Last, fresh main screens are built around a recorded subscription to check
 * that the premium button is hidden. The @After hook clears that purchase so it does not leak into
 * other tests.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StandInPurchases;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import billing.SubscriptionLauncher;

/** Every grid tile and drawer item opens its screen or does its action; buttons; back → exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Prefix joined to the short names in tiles and in calls to open; for example,
     * "activities.InAppPremiumActivity" becomes the full class name compared with the intent's
     * component.
     */
    private static final String P = "com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.";

    @After
    public void unpaid() {
        // Clears the purchase recorded near the end of the test, so later tests start without a
        // subscription.
        StandInPurchases.clear();
    }

    /** The screen the activity started last, opened as Android would (it must be in the manifest and start). */
    private static Activity open(Activity from, String name) throws Exception {
        // Takes the next intent that from started, in start order, so every click must be followed
        // by exactly one open or getNextStartedActivity call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(P + name, intent.getComponent().getClassName());
        // resolveActivity returns null when the manifest declares no matching activity, and the
        // short name serves as the failure message.
        assertNotNull(name, from.getPackageManager().resolveActivity(intent, 0));
        Activity screen = Robolectric.buildActivity(Class.forName(P + name).asSubclass(Activity.class), intent).setup().get();
        // Runs one second of main-looper time so that work the new screen posts during setup
        // finishes before the test goes on.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return screen;
    }

    @Test
    public void tilesDrawerButtonsAndBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.mainRcView);
        // tile 7, the widget screen: widgets.WidgetsTest
        String[] tiles = {"DigitalClocks.DigitalClocksActivity", "AnalogClocks.AnalogClocksActivity",
                "AnimationClocks.AnimationClocksActivity", "CountryClocks.CountryClocksActivity",
                "SmartClocks.SmartClocksActivity", "TrendingClocks.TrendingClocksActivity",
                "activities.AllClocksActivity"};
        // Nine items: the seven screens in tiles, the widget tile at position 7 (left to
        // widgets.WidgetsTest), and the alarm tile at position 8.
        assertEquals(tiles.length + 2, grid.getAdapter().getItemCount());
        for (int i = 0; i < tiles.length; i++) {
            // Laid out again before each click, at a 6000-pixel height so every tile gets a view
            // holder; findViewHolderForAdapterPosition returns null for a position that is not
            // laid out.
            grid.layout(0, 0, 1080, 6000);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            open(activity, tiles[i]);
        }
        grid.layout(0, 0, 1080, 6000);
        // tiles.length + 1 is position 8, the alarm tile; position 7 is skipped.
        grid.findViewHolderForAdapterPosition(tiles.length + 1).itemView.performClick();
        Intent alarms = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.alarm.AlarmActivity.class.getName(), alarms.getComponent().getClassName());
        // Only setup is required, so the alarm screen just has to start from the recorded intent
        // without throwing.
        Robolectric.buildActivity(app.alarm.AlarmActivity.class, alarms).setup();

        Menu drawer = activity.binding.navigationView.getMenu();
        // settings and language: settings.SettingsJobsTest; rate us: mainscreen.RatingFlowTest
        drawer.performIdentifierAction(R.id.nav_premium, 0);
        open(activity, "activities.InAppPremiumActivity");
        drawer.performIdentifierAction(R.id.nav_share, 0);
        // Share starts a chooser, and the real share intent sits inside it as EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must carry a store link built from this app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
        drawer.performIdentifierAction(R.id.nav_more_apps, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/store/apps/developer"));
        drawer.performIdentifierAction(R.id.nav_privacy, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("privacy"));

        // off MIUI (no getprop here) the permissions button stays hidden (on MIUI: settings.SettingsJobsTest)
        assertEquals(View.GONE, activity.findViewById(R.id.permissionButton).getVisibility());
        // Back must show exitDialog instead of finishing at once.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.cancelbutton).performClick();
        // Cancel must close the dialog and leave the activity running.
        assertFalse(activity.exitDialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.okaybutton).performClick();
        // Okay, after a second back, must finish the activity.
        assertTrue(activity.isFinishing());

        // a subscriber (the premium screen finds the purchase) no longer sees the premium button
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The purchase is recorded after this main screen is built, so its premium button is still
        // shown and the click still reaches the premium screen.
        StandInPurchases.setPurchased(SubscriptionLauncher.PRODUCT_ID);
        activity.findViewById(R.id.premiumButton).performClick();
        open(activity, "activities.InAppPremiumActivity");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A main screen built after the premium screen has run must hide the button.
        assertEquals(View.GONE, activity.findViewById(R.id.premiumButton).getVisibility());
    }
}
