/*
 * Places each widget provider through Robolectric's app widget manager, using the initial layout
 * its own provider xml names. Digital widgets must show a two-digit hour and a ":mm" minute, and
 * analog widgets an AnalogClock. A click on each must start the activity listed for it in taps, or
 * nothing. The main screen's widget tile must then open the widget screen, where every preview
 * shows a dialog mentioning the home screen. Finally, the saved count is preset, back is pressed
 * and the main screen is resumed, which must bring up the rating bottom sheet.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.digitalwidget.widgets.providers.*;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.widgettwo.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each of the eight home-screen widgets, placed by the launcher, shows the time and opens the
 * app where it sets a tap; the widget screen opens from the main screen, shows the how-to dialog on each
 * preview, and its back marks the return that the rating prompt reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /** android:initialLayout of the appwidget-provider xml that the provider's manifest entry names. */
    private static int initialLayout(Application app, Class<?> provider) throws Exception {
        // GET_META_DATA is needed for metaData to be filled in; under the appwidget-provider key
        // it holds the resource id of the provider xml.
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips the document start until the parser stands on the first element, the
        // appwidget-provider tag whose attributes are read next.
        while (xml.next() != XmlResourceParser.START_TAG) { }
        // Returns 0 when the element has no android:initialLayout attribute.
        return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }

    @Test
    public void widgetsAndTheWidgetScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // The first six are digital providers and the last two analog; the i < 6 test below
        // depends on this order.
        Class<?>[] providers = {ClockWidgetProviderOne.class, ClockWidgetProviderTwo.class, ClockWidgetProviderThree.class,
                ClockWidgetProviderFour.class, ClockWidgetProviderFive.class, ClockWidgetProviderSix.class,
                AnalogClockWidget.class, AnalogClockWidgetfour.class};
        // Parallel to providers: the activity a click must start, or null when a click must start
        // nothing.
        Class<?>[] taps = {null, SplashActivity.class, null, null, null, null, WidgetActivity.class, null};
        for (int i = 0; i < providers.length; i++) {
            // placed with the initial layout that the provider's appwidget-provider xml names
            View widget = launcher.getViewFor(launcher.createWidget(
                    providers[i].asSubclass(AppWidgetProvider.class), initialLayout(app, providers[i])));
            if (i < 6) {
                TextClock hour = widget.findViewById(R.id.clockHour);
                // The hour must be exactly two digits, for example "09"; the message names the
                // provider and the text it showed.
                assertTrue(providers[i] + " " + hour.getText(), hour.getText().toString().matches("\\d\\d"));
                assertTrue(((TextClock) widget.findViewById(R.id.clockMinute)).getText().toString().matches(":\\d\\d"));
            } else {
                assertEquals(AnalogClock.class, widget.findViewById(R.id.AnalogClock0).getClass());
            }
            // The click goes to the widget's root view, and the started intent is null when no tap
            // action is set there.
            widget.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // Both sides collapse to null or a class name, so "expected nothing" and "started
            // nothing" compare equal.
            assertEquals(providers[i] + " tap", taps[i] == null ? null : taps[i].getName(),
                    opened == null ? null : opened.getComponent().getClassName());
        }

        // the main screen's widgets tile opens the widget screen
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.mainRcView);
        grid.measure(0, 0);
        // The 6000-pixel height makes sure position 7, the widget tile, gets a view holder.
        grid.layout(0, 0, 1080, 6000);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WidgetActivity.class.getName(), intent.getComponent().getClassName());
        // Main is paused and stopped as if the widget screen covered it, so the later restart and
        // resume follow a real return.
        main.pause().stop();
        WidgetActivity screen = Robolectric.buildActivity(WidgetActivity.class, intent).setup().get();
        int[] previews = {R.id.AnalogClock1, R.id.AnalogClock2, R.id.AnalogClock3, R.id.AnalogClock4, R.id.AnalogClock5,
                R.id.digitalone, R.id.digitaltwo, R.id.digitalthree, R.id.digitalfour, R.id.digitalfive};
        for (int preview : previews) {
            screen.findViewById(preview).performClick();
            // getLatestDialog returns the dialog shown last, which is the one this preview's click
            // opened.
            Dialog howTo = ShadowDialog.getLatestDialog();
            assertTrue(howTo.isShowing());
            assertTrue(((TextView) howTo.findViewById(android.R.id.message)).getText().toString().contains("home screen"));
            // Dismissing each dialog keeps the next preview's dialog apart from the last one.
            howTo.dismiss();
        }

        // back marks the return; on the fourth counted resume the main screen shows the rating sheet
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SHOW_DIALOG", 3).commit();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // restart then resume replays the main screen's return, which is the counted resume that
        // shows the sheet.
        main.restart().resume();
        // Runs the posted main-thread work so the sheet is shown before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
