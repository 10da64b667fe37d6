package app.clock;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.text.format.Time;

import app.listeners.SharedPrefsUtil;

/**
 * Runs one of two actions chosen by kind. Kind 0 expects the target to be a
 * TrendingClocksDisplayActivity (read as an Activity); any other kind expects a ClockActivity.ClockTimerTask, and a
 * mismatch throws ClassCastException.
 */
public final class ClockRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ClockRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                android.app.Activity activity = (android.app.Activity) this.target;
                WallpaperInfo info = WallpaperManager.getInstance(activity).getWallpaperInfo();
                // Both branches store false, so the outcome is the same whether or not the live
                // wallpaper belongs to this app.
                if (info == null || !info.getPackageName().equals(activity.getPackageName())) {
                    SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", false);
                } else {
                    SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", false);
                }
                break;
            default:
                ClockActivity.ClockTimerTask clockTimerTask = (ClockActivity.ClockTimerTask) this.target;
                // Refreshes the activity's shared Time field to the current moment in the device's
                // time zone before the second is read.
                clockTimerTask.clockActivity.time = new Time(Time.getCurrentTimezone());
                clockTimerTask.clockActivity.time.setToNow();
                clockTimerTask.clockActivity.showTime();
                break;
        }
    }
}
