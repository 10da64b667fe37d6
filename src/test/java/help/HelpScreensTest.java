/*
 * Walks the help screens the way a user reaches them, building each next screen from the intent
 * the previous one recorded through its Robolectric shadow. The settings screen comes from the
 * main drawer, and its widget help row must open a four-page slide pager. The video list must show
 * seven rows, and tapping the first must open a player screen with the same title. Onboarding must
 * hold two pages, and the intro must show its panel. A screen that starts nothing leaves a null
 * intent, so the test fails there. The local find helper locates a view by type where no id is
 * used.
 */
package help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.OnBoardingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpInfoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoShowActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.introscreens.ui.activities.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help slides (from settings' widget help), the help videos, onboarding and the intro open and show their content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpScreensTest {

    /**
     * Depth-first, pre-order search that checks root itself before its children and returns the
     * first view that is an instance of type, or null when the tree holds none. For example, a
     * decor view whose content contains a ViewPager2 yields that pager.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void helpScreensShowTheirContent() throws Exception {
        // the main screen's drawer → settings → widget help
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // getNextStartedActivity takes the intent the drawer action started, and building
        // ActivitySettings from it gives the screen the same extras that real navigation would.
        Activity settings = Robolectric.buildActivity(ActivitySettings.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.widgetHelpRow).performClick();
        // The widget help row must start an activity, otherwise help is null and the next line
        // fails with a NullPointerException.
        Intent help = shadowOf(settings).getNextStartedActivity();
        assertEquals(HelpInfoActivity.class.getName(), help.getComponent().getClassName());
        HelpInfoActivity slides = Robolectric.buildActivity(HelpInfoActivity.class, help).setup().get();
        // The pager is found by type under the decor view, so a missing ViewPager2 makes find
        // return null and fails before the page count is read.
        assertEquals(4, find(slides.getWindow().getDecorView(), ViewPager2.class).getAdapter().getItemCount());

        HelpVideoActivity list = Robolectric.buildActivity(HelpVideoActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Measuring and laying out inside a 1080×1920 box makes the recycler bind and attach row
        // views; before this, getChildAt(0) has no row to return.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(7, recycler.getAdapter().getItemCount());
        String title = list.getString(R.string.help_video_title_1);
        // The first row's root view is cast straight to TextView, so the row layout must be a
        // TextView whose text is the help_video_title_1 resource.
        assertEquals(title, ((TextView) recycler.getChildAt(0)).getText().toString());
        recycler.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        HelpVideoShowActivity show = Robolectric.buildActivity(HelpVideoShowActivity.class, next).setup().get();
        // The player screen is built from the tapped row's intent, and its titleText must show the
        // same string, so the row's choice must reach that screen through the intent.
        assertEquals(title, ((TextView) show.findViewById(R.id.titleText)).getText().toString());
        assertNotNull(show.findViewById(R.id.youTubePlayerView));

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertEquals(2, ((ViewPager) onBoarding.findViewById(R.id.viewpager)).getAdapter().getCount());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The sleep and the idle after it give the intro time to post its main-thread work and run
        // it before linearIntro's visibility is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.linearIntro).getVisibility());
        // Cancelling the intro's timer keeps it from firing after the test has finished.
        intro.getTimer().cancel();
    }
}
