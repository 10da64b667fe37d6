/*
 * Checks that a clock applied as live wallpaper is the one the wallpaper engine draws. A display
 * screen is opened from a gallery cell, its Apply and then Wallpaper buttons must start an intent
 * naming the expected service, and a fresh engine from that service draws one 400 by 800 frame
 * into a bitmap. The frame's most common non-black colour is compared with the display's text
 * colour for digital clocks, or with the dial the display itself draws for analogue ones, and
 * differing colours across clocks show the engine follows each new choice.
 */
package analog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.ClockWallpaperService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** A clock applied from its display screen (Apply -> Wallpaper) is what the live wallpaper's engine draws. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /** Waits for the gallery's loader, taps the cell at position and opens the display screen it starts. */
    private static <T extends Activity> T open(Activity gallery, int listId, int position, Class<T> display) throws InterruptedException {
        T screen = Robolectric.buildActivity(display, MainTiles.tap(gallery, listId, position)).setup().get();
        // Advancing the looper clock by two seconds runs delayed posts too, not only those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    /** The colour of the dial that the display screen shows. */
    private static int dialShown(Activity display) {
        View clock = display.findViewById(R.id.clock_view);
        // Exact 400 by 400 measure and layout give the view a size; draw produces nothing on a
        // zero-sized view.
        clock.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        clock.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(bitmap));
        return colour(bitmap);
    }

    /** Taps the display's Apply, then Wallpaper in the dialog it shows; the picker asks for service. */
    private static void applyAsWallpaper(Activity display, Class<? extends WallpaperService> service) {
        display.findViewById(R.id.applyclock).performClick();
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_wallpaper_button).performClick();
        // The started intent names the requested live wallpaper in EXTRA_LIVE_WALLPAPER_COMPONENT;
        // only its class name is compared.
        ComponentName asked = shadowOf(display).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(service.getName(), asked.getClassName());
    }

    /** Creates the engine as the wallpaper host does and draws one frame. */
    private static Bitmap frame(Class<? extends WallpaperService> service) {
        // A new service and engine are made for each frame, so nothing drawn for an earlier clock
        // carries over.
        WallpaperService.Engine engine = Robolectric.setupService(service).onCreateEngine();
        // A null holder with format 0 and a 400 by 800 size tells the engine its dimensions; the
        // bitmap below matches them.
        engine.onSurfaceChanged(null, 0, 400, 800);
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        // The engine's class picks which drawFrame is called; any engine that is not
        // ClockWallpaperService's is cast to the analogue one.
        if (engine instanceof ClockWallpaperService.DigitalClockEngine) {
            ((ClockWallpaperService.DigitalClockEngine) engine).drawFrame(new Canvas(bitmap));
        } else {
            ((AnalogueClockWallpaperService.ClockEngine) engine).drawFrame(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** The colour most of the frame shows besides the black background: the text's, or the dial's (not its hands'). */
    private static int colour(Bitmap bitmap) {
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        // Samples one pixel in every 4 by 4 block and counts each colour; a 400 by 800 frame gives
        // 100 times 200, so 20,000 samples.
        for (int x = 0; x < bitmap.getWidth(); x += 4) for (int y = 0; y < bitmap.getHeight(); y += 4) counts.merge(bitmap.getPixel(x, y), 1, Integer::sum);
        // Black and transparent are dropped as background; if nothing else is left,
        // Collections.max throws NoSuchElementException.
        counts.remove(Color.BLACK);
        counts.remove(Color.TRANSPARENT);
        return java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    @Test
    public void digitalWallpaperDrawsTheAppliedClockInItsDisplayColour() throws Exception {
        DigitalClocksActivity gallery = MainTiles.open(0, DigitalClocksActivity.class);
        int[] colours = new int[2];
        // Two different cells of the digital gallery, positions 2 and 6.
        int[] positions = {2, 6};
        for (int i = 0; i < 2; i++) {
            DigitalClocksDisplayActivity display = open(gallery, R.id.digitalRcView, positions[i], DigitalClocksDisplayActivity.class);
            // The colour is read right after this display opens; timeView is a static field of the
            // display class.
            colours[i] = DigitalClocksDisplayActivity.timeView.getCurrentTextColor();
            applyAsWallpaper(display, ClockWallpaperService.class);
            assertEquals(colours[i], colour(frame(ClockWallpaperService.class)));
        }
        // The two clocks differ, so an engine stuck on one colour would fail.
        assertTrue(colours[0] != colours[1]);
    }

    @Test
    public void analogueWallpaperDrawsTheDialAppliedFromEachDisplay() throws Exception {
        AnalogClocksActivity analog = MainTiles.open(1, AnalogClocksActivity.class);
        // Two analogue clocks, one country and one trending, all opened before any is applied.
        Activity[] displays = {open(analog, R.id.clockList, 0, AnalogClocksDisplayActivity.class),
                open(analog, R.id.clockList, 2, AnalogClocksDisplayActivity.class),
                open(MainTiles.open(3, CountryClocksActivity.class), R.id.clockList, 0, CountryClocksDisplayActivity.class),
                open(MainTiles.open(5, TrendingClocksActivity.class), R.id.trendingRcView, 0, TrendingClocksDisplayActivity.class)};
        java.util.Set<Integer> dials = new java.util.HashSet<>();
        for (Activity display : displays) {
            applyAsWallpaper(display, AnalogueClockWallpaperService.class);
            int dial = colour(frame(AnalogueClockWallpaperService.class));
            // The display's class name becomes the failure message, naming which display's dial
            // did not match.
            assertEquals(display.getLocalClassName(), dialShown(display), dial);
            dials.add(dial);
        }
        // Four distinct dials from four displays.
        assertEquals(4, dials.size());
    }
}
