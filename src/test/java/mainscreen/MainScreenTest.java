package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: a grid tile and a drawer item open their screens; back shows the exit dialog. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MainScreenTest {
    private static final String P = "com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.";

    @Test
    public void tilesDrawerAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.mainRcView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(P + "DigitalClocks.DigitalClocksActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        NavigationView nav = activity.findViewById(R.id.nvView);
        MenuItem premium = nav.getMenu().findItem(R.id.nav_premium);
        nav.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        assertEquals(P + "activities.InAppPremiumActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.okaybutton).performClick();
        assertTrue(activity.isFinishing());
    }
}
