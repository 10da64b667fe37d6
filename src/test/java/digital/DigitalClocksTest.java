/*
 * Walks a digital clock from the main screen's Digital tile through its display, its settings and
 * its preview under 12-hour time. The size the settings screen's small option picks is read back
 * when the display resumes, and the preview's hour uses the same size. Both are compared in pixels
 * through sp. The test ends by letting an hour of looper time pass, after which the preview
 * activity must have been replaced.
 */
package digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;


import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;


/** Main screen's Digital tile -> gallery -> display -> settings -> display and preview -> apply as live wallpaper (on the lock screen: BackgroundsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalClocksTest {

    /**
     * Converts sp to pixels with the view's display metrics, the unit getTextSize returns. For
     * example, 70 sp becomes 70 times the scaled density.
     */
    static float sp(View view, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, view.getResources().getDisplayMetrics());
    }

    @Test
    public void digitalClockFromGalleryToAlwaysOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Forces 12-hour format so the minutes check below covers that setting.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        DigitalClocksActivity gallery = MainTiles.open(0, DigitalClocksActivity.class);
        Intent open = MainTiles.tap(gallery, R.id.digitalRcView, 0);
        assertEquals(DigitalClocksDisplayActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<DigitalClocksDisplayActivity> displayController = Robolectric.buildActivity(DigitalClocksDisplayActivity.class, open).setup();
        DigitalClocksDisplayActivity display = displayController.get();
        display.binding.settingButton.performClick();
        Intent settingsIntent = shadowOf(display).getNextStartedActivity();
        DigitalClockSettingActivity settings = Robolectric.buildActivity(DigitalClockSettingActivity.class, settingsIntent).setup().get();
        // on 12-hour time too, the preview's minutes show as minutes
        assertTrue(settings.views.clockTextOne.getText().toString().matches("\\d\\d"));
        settings.findViewById(R.id.small).performClick();

        // Pausing and resuming makes the display read the changed size on resume.
        displayController.pause().resume();
        // The small option gives 70 sp. The half-pixel tolerance absorbs rounding of the scaled
        // size.
        assertEquals(sp(display.binding.rootView, 70), DigitalClocksDisplayActivity.timeView.getTextSize(), 0.5f);

        display.binding.previewLayout.performClick();
        Intent previewIntent = shadowOf(display).getNextStartedActivity();
        ActivityController<PreviewScreenActivity> previewController = Robolectric.buildActivity(PreviewScreenActivity.class, previewIntent).setup();
        PreviewScreenActivity preview = previewController.get();
        TextView hour = preview.findViewById(R.id.text_view_Time);
        assertEquals(sp(hour, 70), hour.getTextSize(), 0.5f);
        // its hour is set once: at the top of the next hour the screen is built again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // The controller holds the recreated instance, so a different object means the screen was
        // rebuilt.
        assertNotSame(preview, previewController.get());

        // applied on the lock screen, the always-on screen shows it: BackgroundsTest; as the live wallpaper: WallpaperTest
    }
}
