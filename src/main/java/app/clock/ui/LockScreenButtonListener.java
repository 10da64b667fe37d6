/*
 * Handles lock-screen and related buttons, choosing a branch by type and casting target and extra
 * to the classes that branch expects. Type 0 logs an analytics event, closes the analog display's
 * dialog only when overlay permission exists, and starts lock-screen mode with the passed view.
 * Type 1 closes a given dialog and goes back from the trending display. Any other type treats
 * target as the alarm fragment and extra as the alarm.
 */
package app.clock.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import app.alarm.AlarmFragment;
import app.alarm.callback.AlarmFragmentHost;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class LockScreenButtonListener implements android.view.View.OnClickListener {

    /**
     * An activity or an alarm fragment host, depending on type.
     */
    public final Object target;
    /**
     * A View, a Dialog or an Alarm, depending on type.
     */
    public final Object extra;
    public final int type;

    public LockScreenButtonListener(Object param1, int type, Object param2) {
        this.type = type;
        this.target = param1;
        this.extra = param2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type){
            case 0: {
                AnalogClocksDisplayActivity activity = (AnalogClocksDisplayActivity) this.target;
                View view2 = (View) this.extra;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("LOCK_SCREEN_ANALOG", "LOCK_SCREEN_ANALOG");
                instance.logEvent("LOCK_SCREEN_ANALOG", bundle);
                // Without overlay permission the dialog stays open, while enableClockForLockScreen
                // still runs with the passed view.
                if (Settings.canDrawOverlays(activity)) {
                    activity.dialog.dismiss();
                }
                activity.enableClockForLockScreen(view2);
                break;
            }
            case 1:{
                TrendingClocksDisplayActivity activity = (TrendingClocksDisplayActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                // The passed dialog is dismissed first, then the activity goes back.
                dialog.dismiss();
                activity.onBackPressed();
                break;
            }default:{
                AlarmFragmentHost alarmFrag = (AlarmFragmentHost) this.target;
                Alarm alarm = (Alarm) this.extra;
                AlarmFragment fragment = (AlarmFragment) alarmFrag;
                // Enabled alarms are cancelled first and stored off, so the list matches. The alarm is
                // then stored under the key from R.string.arg_alarm_obj, which requires Alarm to be Serializable.
                if (alarm.started) {
                    // requireContext throws if the fragment is no longer attached.
                    alarm.cancel(fragment.requireContext());
                    // The UPDATE task runs on AlarmDB's shared executor, so the stored row changes
                    // only after onClick returns.
                    com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB.executor.execute(new app.alarmdata.AlarmRepositoryTask(fragment.alarmViewModel.repository, alarm, app.alarmdata.AlarmRepositoryTask.UPDATE));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable(fragment.getContext().getString(R.string.arg_alarm_obj), alarm);
                break;
            }
        }
    }
}
