/*
 * Drives the lock-screen apply flow for an analog clock from start to finish. Native graphics mode
 * lets drawn pixels be compared. The test opens the Analog gallery through MainTiles and applies
 * its fourth clock twice: first without the phone-state permission and then with it. It then
 * builds the started ServiceClock and checks its foreground notification. A screen-off broadcast
 * must next start PreviewScreenActivity, whose clock look compares pixel by pixel with the
 * display's. A notification posted to NotifyService must put the sender's icon on that screen, and
 * a tap must finish it. Every step reads the application's shared started-service and
 * started-activity queues, so the steps must run in this order.
 */
package analog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;


import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.NotifyService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** An analog clock applied on the lock screen runs ServiceClock in the foreground; screen off opens the full-screen clock, which shows notification icons and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlwaysOnDisplayTest {

    /** The applied clock's dial (0.9 r above the centre) and centre, drawn at 400 px. */
    private static int[] look(View clock) {
        // An EXACTLY spec gives both clocks the same 400 by 400 size whatever their layout params
        // say. Without measure and layout a view has zero size and draws nothing.
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        clock.measure(spec, spec);
        clock.layout(0, 0, 400, 400);
        // ARGB_8888 keeps full 8-bit colour per channel, so the sampled pixels compare exact
        // colour values.
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(shown));
        // Samples two points. (200, 20) lies 180 px above the centre, which is 0.9 of the 200 px
        // radius. (200, 200) is the centre itself. Equal pairs for two views mean they draw the
        // same dial colour and centre colour.
        return new int[]{shown.getPixel(200, 20), shown.getPixel(200, 200)};
    }

    @Test
    public void screenOffOpensTheAppliedClockWithNotificationIcons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission is granted up front, so the only prompt left for the apply flow is
        // the phone-state one.
        ShadowSettings.setCanDrawOverlays(true);
        // the Analog tile's gallery, its fourth clock applied on the lock screen
        AnalogClocksActivity gallery = MainTiles.open(1, AnalogClocksActivity.class);
        AnalogClocksDisplayActivity display = Robolectric.buildActivity(AnalogClocksDisplayActivity.class,
                MainTiles.tap(gallery, R.id.clockList, 3)).setup().get();
        display.binding.applyClockLayout.performClick();
        display.dialog.findViewById(R.id.dialog_lockScreen_button).performClick();
        // first it asks for the phone-state permission (to close the clock on a call)
        assertEquals("Permission Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // No service may be queued while the permission is missing.
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The apply dialog is opened again because the first attempt ended at the permission
        // prompt.
        display.binding.applyClockLayout.performClick();
        display.dialog.findViewById(R.id.dialog_lockScreen_button).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ServiceClock.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1. The foreground notification is
        // checked only after onStartCommand has run, not after create alone.
        ServiceClock service = Robolectric.buildService(ServiceClock.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // The notification's tap target is read back from the saved intent of its PendingIntent.
        assertEquals(ActivitySettings.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcast receivers run on the main looper, so the looper must be idled before the
        // started activity appears in the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewScreenActivity.class.getName(), open.getComponent().getClassName());
        PreviewScreenActivity clock = Robolectric.buildActivity(PreviewScreenActivity.class, open).setup().get();
        assertEquals(Color.BLACK, ((ColorDrawable) clock.findViewById(R.id.background).getBackground()).getColor());
        // Both clocks are redrawn at one size here, so a different face or colour on the always-on
        // screen shows up as a mismatch in either sampled pixel.
        assertArrayEquals(look(display.clockView), look(clock.findViewById(R.id.clock_view)));

        Drawable chatIcon = new ColorDrawable(Color.GREEN);
        // The package manager returns this exact drawable for the sender's package, so assertSame
        // can prove the screen shows the looked-up icon itself.
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.chat", chatIcon);
        Robolectric.setupService(NotifyService.class).onNotificationPosted(new StatusBarNotification("com.example.chat",
                "com.example.chat", 1, null, 0, 0, 0, new Notification(), Process.myUserHandle(), 0L));
        // The icon is checked only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(chatIcon, ((ImageView) clock.findViewById(R.id.image_VIEW_1)).getDrawable());

        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point form one plain tap.
        clock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        clock.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 900, 0));
        // A full second of looper time lets any delayed close run before the finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(clock.isFinishing());
    }
}
