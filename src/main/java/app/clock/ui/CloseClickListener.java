/*
 * Click listener whose behaviour depends on kind. Kinds 4 and 0 finish the target activity. Any
 * other kind builds a full-screen, transparent, title-less dialog on the
 * CountryClocksDisplayActivity. It stores the dialog in activity.appliedDialog, then wires the
 * three buttons to listeners that receive the activity and the clicked view.
 */
package app.clock.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;

import app.clicks.LockScreenClickListener;
import app.clicks.NavigationClickListener;
import app.clicks.WallpaperClickListener;

/**
 * Kind 1: the country screen's Apply. Builds the lock_wallpaper_layout dialog into appliedDialog,
 * which its close, wallpaper and lock-screen buttons dismiss.
 */
public final class CloseClickListener implements View.OnClickListener {
    /**
     * Set only by the first constructor and null from the Object constructor, so those instances
     * must use kind 0 or 4.
     */
    public final CountryClocksDisplayActivity activity;
    public final int kind;
    /** The screen of the other kinds (0: the analog full-screen preview's close button, 4: the create-alarm screen's back arrow). */
    public final Object target;

    public CloseClickListener(CountryClocksDisplayActivity activity, int kind) {
        this.activity = activity;
        this.target = activity;
        this.kind = kind;
    }

    public CloseClickListener(Object target, int kind) {
        this.activity = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // These kinds need the target to be an Activity, or the cast throws ClassCastException.
        if (kind == 4 || kind == 0) {
            ((android.app.Activity) target).finish();
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Stored before the buttons are wired so that their listeners can reach this dialog
        // through the activity.
        activity.appliedDialog = dialog;
        dialog.setCancelable(true);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView,
        // which otherwise throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.lock_wallpaper_layout);
        // The back key can still cancel the dialog, but touches outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a transparent background and match-parent size, the layout itself draws the whole
        // screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(R.string.do_you_want_to_apply_clock_as_wallpaper_or_lockscreen);
        ((ImageView) dialog.findViewById(R.id.closeBtn)).setOnClickListener(new NavigationClickListener(activity, 0));
        ((Button) dialog.findViewById(R.id.dialog_wallpaper_button)).setOnClickListener(new WallpaperClickListener(activity, 0, view));
        ((Button) dialog.findViewById(R.id.dialog_lockScreen_button)).setOnClickListener(new LockScreenClickListener(activity, view));
        dialog.show();
    }
}
