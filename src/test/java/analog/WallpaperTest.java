package analog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;

import app.clock3.TrendingClockDrawable;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.ClockWallpaperService;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private static int lit(Bitmap bitmap, int x0, int y0, int x1, int y1, int background) {
        int n = 0;
        for (int x = x0; x < x1; x++) for (int y = y0; y < y1; y++) if (bitmap.getPixel(x, y) != background) n++;
        return n;
    }

    @Test
    public void digitalEngineDrawsTheTime() {
        ClockWallpaperService service = Robolectric.setupService(ClockWallpaperService.class);
        ClockWallpaperService.DigitalClockEngine engine = (ClockWallpaperService.DigitalClockEngine) service.onCreateEngine();
        Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap));
        assertTrue(lit(bitmap, 0, 0, 400, 800, Color.BLACK) > 500);
    }

    // Issue 18: at 9:30 the hour hand stands between 9 and 10 (down-left of 9), at the length it has sideways.
    @Test
    public void trendingHourHandIsRoundAndFollowsTheMinutes() {
        TrendingClockDrawable clock = new TrendingClockDrawable(Robolectric.setupService(ClockWallpaperService.class));
        clock.paint = new Paint();
        clock.dialBitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        clock.centerX = 200;
        clock.centerY = 200;
        clock.radius = 200;
        clock.clockTime.set(2024, 0, 1, 9, 30, 0);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(bitmap));
        // hour hand (0.5 r) ends near (200 - 97, 200 - 26); above the centre line, left of centre
        assertTrue(lit(bitmap, 100, 160, 140, 195, 0) > 0);
        assertTrue(lit(bitmap, 20, 150, 90, 200, 0) == 0);
    }

    // Issue 18: the analog/country/trending engine draws the chosen dial over the background, centred.
    @Test
    public void analogueEngineDrawsEachDialStyle() {
        AnalogueClockWallpaperService service = Robolectric.setupService(AnalogueClockWallpaperService.class);
        AnalogueClockWallpaperService.ClockEngine engine = (AnalogueClockWallpaperService.ClockEngine) service.onCreateEngine();
        engine.onSurfaceChanged(null, 0, 400, 800);
        AnalogueClockWallpaperService.selectedDial = 3;
        for (String from : new String[]{"ANALOG_CLOCK", "COUNTRY_CLCOK", "TRENDING_CLCOK"}) {
            PreferenceManager.getDefaultSharedPreferences(service).edit().putString("FROM_ACTIVITY", from).commit();
            Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
            engine.drawFrame(new Canvas(bitmap));
            assertTrue(from, lit(bitmap, 100, 300, 300, 500, Color.BLACK) > 5000);
            assertTrue(from, lit(bitmap, 0, 0, 400, 100, Color.BLACK) == 0);
        }
    }
}
