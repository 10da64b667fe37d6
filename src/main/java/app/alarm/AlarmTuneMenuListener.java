/*
 * Handles toolbar menu clicks for AlarmFragment. A click on the alarm tune item logs an analytics
 * event, then opens the system ringtone picker limited to alarm sounds, with the fragment's
 * ringtoneUri preselected. The picker is started from the fragment with request code 1, which
 * AlarmFragment.onActivityResult matches to save the choice.
 */
package app.alarm;

import util.BundleUtils;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmTuneMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AlarmFragment fragment;

    public AlarmTuneMenuListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        if (it.getItemId() == R.id.alarmTUNE) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireActivity());
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
            String eventType = "ALARM_ACTIVITY_TOOLBAR_ALARM_TUNE_BUTTON";
            firebaseAnalytics.logEvent(eventType, BundleUtils.stringBundle(eventType, eventType));

            // Any exception while building the intent or starting the picker, such as no activity
            // able to handle it, ends in a short toast instead of a crash.
            try {
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_ALARM);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Sound");
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                                Uri.parse(fragment.ringtoneUri));
                fragment.startActivityForResult(intent, 1);
            } catch (Exception e) {
                Toast.makeText(fragment.getContext(), "Empty ", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns false for every item, the tune item included, so the click is reported as not
        // consumed.
        return false;
    }
}
