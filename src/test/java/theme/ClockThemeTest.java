/*
 * Builds a clock display screen with an "item" extra, lays its Clock view out at 400×400 and draws
 * it into a bitmap. Three pixels are then compared with the expected theme. The dial pixel is
 * checked against the dial drawable painted alone at the same size. The centre and ring pixels are
 * checked against colour resources. Native graphics mode makes the drawing produce real pixel
 * values to compare.
 */
package theme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 9 and 11: the display screen styles its Clock view with the chosen country / trending theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockThemeTest {

    private static Bitmap paint(Drawable drawable) {
        // The drawable is drawn stretched to the same 400×400 square as the clock, so a coordinate
        // refers to the same spot in both bitmaps.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 400, 400);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Dial at 0.9 r above the centre (clear of needles, marks and values), centre disc, ring around it.
    private static void assertStyled(Activity activity, int dial, int inner, int outer) {
        Clock clock = activity.findViewById(R.id.clock_view);
        // An EXACTLY spec fixes the clock at 400×400 whatever its layout parameters say, which
        // puts its centre at (200, 200).
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        clock.measure(spec, spec);
        clock.layout(0, 0, 400, 400);
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(shown));
        // With radius 200, a point 0.9 r above the centre is 180 pixels up, giving y = 20 at x =
        // 200.
        assertEquals(paint(activity.getDrawable(dial)).getPixel(200, 20), shown.getPixel(200, 20));
        assertEquals(activity.getColor(inner), shown.getPixel(200, 200));
        // Nine pixels right of the centre falls on the ring around the centre disc.
        assertEquals(activity.getColor(outer), shown.getPixel(209, 200));
    }

    @Test
    public void countryThemeBrazil() {
        Activity activity = Robolectric.buildActivity(CountryClocksDisplayActivity.class,
                new Intent().putExtra("item", 3)).setup().get();
        // Item 3 of the country list must give the brazil dial with a red centre and a white ring.
        assertStyled(activity, R.drawable.brazil, R.color.red, R.color.white);
    }

    @Test
    public void trendingThemeNew13() {
        Activity activity = Robolectric.buildActivity(TrendingClocksDisplayActivity.class,
                new Intent().putExtra("item", 8)).setup().get();
        // Item 8 of the trending list must give the new_13 dial with a black centre and a black
        // ring.
        assertStyled(activity, R.drawable.new_13, R.color.black, R.color.black);
    }
}
