/*
 * Click listener with two uses, where mode decides how the untyped first and second fields are
 * cast. In mode 0 they are the country clocks activity and an inflated view. The click logs a
 * Firebase Analytics event, sets the IS_WALL_PAPER_SCREEN_SHOWING preference, closes the applied
 * dialog and asks the activity to enable the clock for the wallpaper. Any other mode treats them
 * as a loading dialog and its layout binding, closing the dialog and turning the download button
 * back on.
 */
package app.clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;

import ui.binding.ActivityDialogBinding;
import app.listeners.SharedPrefsUtil;
import util.BundleUtils;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The type of first and second depends on mode, and a wrong pairing fails with a
     * ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    public WallpaperClickListener(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                CountryClocksDisplayActivity countryClocksDisplayActivity = (CountryClocksDisplayActivity) this.first;
                View inflatedContent = (View) this.second;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(countryClocksDisplayActivity);
                Bundle bundle = BundleUtils.stringBundle("WALLPAPER_COUNTRY", "WALLPAPER_COUNTRY");
                firebaseAnalytics.logEvent("WALLPAPER_COUNTRY", bundle);
                // The preference is set before enableClockForWallpaper runs, so the flag is
                // already stored when that call starts.
                SharedPrefsUtil.setBooleanPref(countryClocksDisplayActivity, "IS_WALL_PAPER_SCREEN_SHOWING", true);
                countryClocksDisplayActivity.appliedDialog.dismiss();
                countryClocksDisplayActivity.enableClockForWallpaper(inflatedContent);
                return;
            default:
                Dialog loadingDialog = (Dialog) this.first;
                ActivityDialogBinding dialogLayout = (ActivityDialogBinding) this.second;
                // The download button is turned back on only after the dialog is dismissed, so it
                // can be pressed again.
                loadingDialog.dismiss();
                ((Button) dialogLayout.downloadButton).setEnabled(true);
                ((Button) dialogLayout.downloadButton).setClickable(true);
                return;
        }
    }
}
