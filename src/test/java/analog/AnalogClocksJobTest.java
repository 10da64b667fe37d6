/*
 * Takes one analog clock from the main screen's gallery through its settings screen and preview:
 * the third cell opens the display, the settings screen gets large size, top position and a red
 * picked from its colour dialog, and both the display and the preview must then show them. The
 * display is paused and resumed before the checks, so what it shows comes from its resume path
 * rather than from its first setup.
 */
package analog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;


import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogPreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Main-screen tile → gallery → display → settings (size, position, colour) → preview → apply as wallpaper (on the lock screen: AlwaysOnDisplayTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalogClocksJobTest {

    @Test
    public void analogClockFromGalleryToApplied() throws Exception {
        AnalogClocksActivity gallery = MainTiles.open(1, AnalogClocksActivity.class);
        // The gallery's list holds 28 clocks.
        assertEquals(28, MainTiles.cells(gallery, R.id.clockList).getAdapter().getItemCount());
        // Position 2 is the third cell; the intent it starts carries that position as the item
        // extra.
        Intent open = MainTiles.tap(gallery, R.id.clockList, 2);
        assertEquals(2, open.getIntExtra("item", -1));

        ActivityController<AnalogClocksDisplayActivity> controller = Robolectric.buildActivity(AnalogClocksDisplayActivity.class, open).setup();
        AnalogClocksDisplayActivity display = controller.get();
        display.binding.settingButton.performClick();
        AnalogClockSettingActivity settings = Robolectric.buildActivity(AnalogClockSettingActivity.class,
                shadowOf(display).getNextStartedActivity()).setup().get();
        settings.binding.radioGroupSize.check(R.id.large);
        settings.binding.radioGroupPosition.check(R.id.top);
        settings.binding.colorPickerLayout.performClick();
        // full saturation and brightness at hue 0 in the colour picker is red; OK stores it
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's saturation and brightness square is measured 100 by 100 so a touch can map
        // onto it; the down event at x 100, y 0 lands on its top-right corner.
        View square = colours.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        square.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        colours.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper messages queued by the OK click before the display resumes.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        // The large size is a dimension resource, read in pixels so it compares with the layout
        // width.
        int large = display.getResources().getDimensionPixelSize(R.dimen.clock_size_large);
        assertEquals(large, display.clockView.getLayoutParams().width);
        // Top position puts the clock at the top, centred horizontally.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, display.clockLayout.getGravity());
        assertEquals(Color.RED, ((ColorDrawable) display.binding.contentLayout.getBackground()).getColor());

        display.binding.previewLayout.performClick();
        AnalogPreviewScreenActivity preview = Robolectric.buildActivity(AnalogPreviewScreenActivity.class,
                shadowOf(display).getNextStartedActivity()).setup().get();
        // The preview, started from the display, repeats the size and the background colour.
        assertEquals(large, preview.clockView.getLayoutParams().width);
        assertEquals(Color.RED, ((ColorDrawable) preview.findViewById(R.id.background).getBackground()).getColor());

        // applied on the lock screen, the always-on screen shows it: AlwaysOnDisplayTest; as the live wallpaper: WallpaperTest
    }
}
