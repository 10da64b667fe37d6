/*
 * Drives the rating sheet shown over MainActivity through three sheets in one test. The first
 * launch shows no sheet, and the second does. rate taps a star and the rate button, then returns
 * whatever dialog is latest: for three stars, the feedback sheet. RatingDialogKtCaller reopens the
 * sheet through the drawer. The first five-star rating takes the in-app review path, and the next
 * one opens the store page.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The rating sheet by its rules; 3 stars + chip + submit mails; 5 stars review then store. */
@RunWith(RobolectricTestRunner.class)
public class RatingFlowTest {

    private static Dialog rate(MainActivity activity, int star) {
        // Works on the most recent dialog, so it must run right after a sheet has been shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(star).performClick();
        sheet.findViewById(R.id.rateBtn).performClick();
        // Idling lets any dialog the rating opens appear before the latest one is read back.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingFlow() {
        Context context = RuntimeEnvironment.getApplication();
        // each launch passes the splash, which arms the first-time prompt: not at the first resume, at the second
        Robolectric.buildActivity(SplashActivity.class).create();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Dialog feedback = rate(activity, R.id.star3);
        // msg1 is the first feedback chip, and its string, feedback_chip_1, must appear in the
        // mail body.
        feedback.findViewById(R.id.msg1).performClick();
        feedback.findViewById(R.id.submitBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(context.getString(R.string.feedback_chip_1)));

        RatingDialogKtCaller.show(activity);
        rate(activity, R.id.star5);
        // This first five-star rating starts no activity. The review request runs instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // the review request ran and ended on the code's no-Play-Store path
        assertTrue(ShadowLog.getLogsForTag("ReviewService").stream().anyMatch(l -> l.msg.startsWith("in-app review failed")));
        RatingDialogKtCaller.show(activity);
        // Counted before the rating, so the check below sees only events added by this one rating.
        long logged = starFiveEvents();
        rate(activity, R.id.star5);
        // The market scheme opens the app's page in the store.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        // only the sheet on screen hears the rating: the two earlier sheets log nothing more
        assertEquals(logged + 1, starFiveEvents());
    }

    private static long starFiveEvents() {
        // The trailing space stops event names that merely begin with this one from being counted.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("logEvent RATTING_DIALOG_STAR_5 ")).count();
    }

    /** The drawer's "Rate us" item shows the sheet again. */
    static final class RatingDialogKtCaller {
        static void show(MainActivity activity) {
            // performIdentifierAction runs the drawer's menu item as if it were tapped.
            activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
            ShadowLooper.idleMainLooper();
        }
    }
}
