/*
 * Serves two click actions picked by the integer given at construction, reading the untyped target
 * and data fields as whatever that action expects. Action 0 closes a dialog and re-enables the
 * download button in a dialog binding. Any other action logs an analytics event, closes the
 * trending display activity's dialog, records in preferences that the wallpaper screen is showing,
 * and hands a clock view to that activity to enable it as wallpaper. If target or data has the
 * wrong type for the chosen action, the cast in onClick throws ClassCastException at click time.
 */
package belvetec;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ui.binding.ActivityDialogBinding;
import app.listeners.SharedPrefsUtil;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;

/* DialogOrWallpaperClickListener handles user interactions for either dismissing a dialog
or enabling clock wallpaper, depending on the action type. */
public final class DialogOrWallpaperClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int action;
    /**
     * The parameter order (target, action, data) differs from the field order;
     * NetworkCheckClickListener passes its confirm dialog, 0 and the download binding.
     */
    public DialogOrWallpaperClickListener(Object target, int action, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is singled out, so every other value, not just 1, takes the wallpaper branch.
        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) target;
                ActivityDialogBinding binding = (ActivityDialogBinding) data;
                dialog.dismiss();
                Button downloadBtn = (Button) binding.downloadButton;
                downloadBtn.setEnabled(true);
                downloadBtn.setClickable(true);
                break;
            }
            default: {
                TrendingClocksDisplayActivity activity = (TrendingClocksDisplayActivity) target;
                View clockView = (View) data;

                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);

                Bundle bundle = BundleUtils.stringBundle("WALLPAPER_TRENDING", "WALLPAPER_TRENDING");
                instance.logEvent("WALLPAPER_TRENDING", bundle);
                activity.dialog.dismiss();
                // The flag is written before enableClockForWallpaper runs, so it is already set
                // while that method executes.
                SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", true);
                activity.enableClockForWallpaper(clockView);
            }
        }
    }
}
