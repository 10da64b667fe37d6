package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Opens the main screen, taps its grid tile n and sets up the screen that the tap starts (which must be screen). */
public final class MainTiles {
    /**
     * n is a grid position. screen must be the class that tile starts, or the assert fails.
     */
    public static <T extends Activity> T open(int n, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.mainRcView);
        // Measure and layout are needed before view holders exist.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(n).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    /** Waits for a gallery's background loader, then lays out all its cells. */
    public static RecyclerView cells(Activity gallery, int listId) throws InterruptedException {
        RecyclerView list = gallery.findViewById(listId);
        // Polls up to 100 times, 20 ms apart, while the adapter is missing or still empty.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 2 s of looper time after the items appear, then a layout at 1080×1920.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the gallery's cell at position; returns the intent the tap starts. */
    public static Intent tap(Activity gallery, int listId, int position) throws InterruptedException {
        // The position must fall inside the 1080×1920 layout; otherwise the holder is null and the
        // tap throws.
        cells(gallery, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(gallery).getNextStartedActivity();
    }
}
