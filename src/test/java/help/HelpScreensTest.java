package help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpScreensTest {

    @Test
    public void videoListOpensTheChosenVideo() {
        HelpVideoActivity list = Robolectric.buildActivity(HelpVideoActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(7, recycler.getAdapter().getItemCount());
        View first = recycler.getChildAt(0);
        assertEquals(list.getString(R.string.help_video_title_1), ((TextView) first).getText().toString());
        first.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        HelpVideoShowActivity show = Robolectric.buildActivity(HelpVideoShowActivity.class, next).setup().get();
        assertEquals(list.getString(R.string.help_video_title_1), ((TextView) show.findViewById(R.id.titleText)).getText().toString());
        assertNotNull(show.findViewById(R.id.youTubePlayerView));
    }
}
