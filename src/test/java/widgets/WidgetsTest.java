package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.TextClock;

import org.robolectric.RuntimeEnvironment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.digitalwidget.widgets.providers.*;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.widgettwo.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Job 17: each home-screen widget, placed by the launcher, shows the time. */
@RunWith(RobolectricTestRunner.class) @org.robolectric.annotation.Config(application = android.app.Application.class)
public class WidgetsTest {
    @Test
    public void eachWidgetShowsTheTime() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(context));
        Class<?>[] digital = {ClockWidgetProviderOne.class, ClockWidgetProviderThree.class,
                ClockWidgetProviderFour.class, ClockWidgetProviderFive.class, ClockWidgetProviderSix.class};
        for (Class<?> provider : digital) {
            View widget = launcher.getViewFor(launcher.createWidget(provider.asSubclass(AppWidgetProvider.class), R.layout.widget_layout_default));
            TextClock hour = widget.findViewById(R.id.clockHour);
            TextClock minute = widget.findViewById(R.id.clockMinute);
            assertTrue(provider + " " + hour.getText(), hour.getText().toString().matches("\\d\\d"));
            assertTrue(minute.getText().toString().matches(":\\d\\d"));
        }
        View analog = launcher.getViewFor(launcher.createWidget(AnalogClockWidgetfour.class, R.layout.analog_clock_widget));
        assertEquals(AnalogClock.class, analog.findViewById(R.id.AnalogClock0).getClass());
    }
}
