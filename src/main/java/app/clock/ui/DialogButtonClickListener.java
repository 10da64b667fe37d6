/*
 * Runs the action for a dialog button, branching on type and casting target and extra to the
 * classes each branch needs. Type 0 logs an event, closes the analog display's dialog, records
 * that the wallpaper screen is showing and passes the view on. Type 1 closes a given dialog and
 * goes back. Type 2 logs an event and starts lock-screen mode for the trending display. Any other
 * type deletes an alarm. target and extra must match type, because the casts only fail on click.
 */
package app.clock.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import app.alarm.AlarmFragment;
import app.alarm.callback.AlarmFragmentHost;
import app.listeners.SharedPrefsUtil;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB;

import app.alarmdata.AlarmRepository;
import app.alarmdata.AlarmRepositoryTask;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

public final class DialogButtonClickListener implements android.view.View.OnClickListener {

    /**
     * An activity or an alarm fragment host, depending on type.
     */
    public final Object target;
    /**
     * A View, a Dialog or an Alarm, depending on type.
     */
    public final Object extra;
    public final int type;

    public DialogButtonClickListener(Object param1, int type, Object param2) {
        this.type = type;
        this.target = param1;
        this.extra = param2;
    }

    @Override
    public final void onClick(View v) {
        switch(this.type){
            case 0: {
                AnalogClocksDisplayActivity activity = (AnalogClocksDisplayActivity) this.target;
                View view2 = (View) this.extra;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("WALLPAPER_ANALOG", "WALLPAPER_ANALOG");
                instance.logEvent("WALLPAPER_ANALOG", bundle);
                // The dialog is dismissed and IS_WALL_PAPER_SCREEN_SHOWING stored as true before
                // enableClockForWallpaper runs with the passed view.
                activity.dialog.dismiss();
                Boolean isWallPaper = true;
                SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", isWallPaper);
                activity.enableClockForWallpaper(view2);
                break;
            }
            case 1:{
                DigitalClocksDisplayActivity activity = (DigitalClocksDisplayActivity) this.target;
                Dialog dialog = (Dialog) this.extra;

                dialog.dismiss();
                activity.onBackPressed();
                break;
            }
            case 2:{
                TrendingClocksDisplayActivity activity = (TrendingClocksDisplayActivity) this.target;
                View view2 = (View) this.extra;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("LOCKSCREEN_TRENDING", "LOCKSCREEN_TRENDING");
                instance.logEvent("LOCKSCREEN_TRENDING", bundle);
                // The dialog is closed only when overlay permission is already granted; otherwise
                // it stays open, while enableClockForLockScreen still runs.
                if (Settings.canDrawOverlays(activity)) {
                    activity.dialog.dismiss();
                }
                activity.enableClockForLockScreen(view2);
                break;
            }
            default:{
                AlarmFragmentHost alarmFrag = (AlarmFragmentHost) this.target;
                Alarm alarm = (Alarm) this.extra;
                // The host is cast on to AlarmFragment, so no other AlarmFragmentHost
                // implementation works in this branch.
                AlarmFragment fragment = (AlarmFragment) alarmFrag;
                // A running alarm is cancelled with the fragment's context before its row is
                // deleted. requireContext throws if the fragment is detached.
                if (alarm.started) {
                    alarm.cancel(fragment.requireContext());
                }
                AlarmRepository repository = fragment.alarmViewModel.repository;
                AlarmRepositoryTask task = new AlarmRepositoryTask(repository, alarm, AlarmRepositoryTask.DELETE);
                // The delete runs on AlarmDB's shared executor rather than the click thread, so it
                // completes after onClick has returned.
                AlarmDB.executor.execute(task);
            }
        }
    }
}
