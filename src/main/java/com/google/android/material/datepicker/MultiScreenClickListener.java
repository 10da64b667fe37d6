/*
 * Routes a click to one of several screens. The constructor fixes a target object and a kind
 * number, and onClick casts the target to the activity or fragment that kind expects, then runs
 * that screen's action. Kind and target must match, because each case casts without checking.
 * Kinds with no case, such as 4, fall to the default and do nothing.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.alarm.AlarmFragment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;

/**
 * The click handler several screens share; kind picks the screen. 3: analog display's preview,
 * 6: trending display's back arrow, 7: the widget screen's fifth digital preview (how-to dialog),
 * 8: the premium congratulations card (return to the app), 9: the alarm list's add button.
 */
public final class MultiScreenClickListener implements View.OnClickListener {
    /**
     * The screen the click acts on. Its runtime type must be the class that the kind's case casts
     * to, for example an AlarmFragment for kind 9, or the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public MultiScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ((AnalogClocksDisplayActivity) target).displayPreviewActivity(view);
                break;
            }
            case 5: {
                // The smart display's apply button.
                ((SmartClocksDisplayActivity) target).applyClock();
                break;
            }
            case 6: {
                ((TrendingClocksDisplayActivity) target).onBackPressed();
                break;
            }
            case 7: {
                // The builder only supplies the widget screen's context; the title and message are
                // set on the created dialog before it is shown.
                AlertDialog dialog = new AlertDialog.Builder((WidgetActivity) target).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
            case 8: {
                // Like the dialog's close button: from the splash flow it goes on to the main screen.
                InAppPremiumActivity activity = (InAppPremiumActivity) target;
                // The isSplash extra defaults to false, so a premium screen opened without it only
                // closes the card.
                if (activity.getIntent().getBooleanExtra("isSplash", false)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                // The dialog may be null if the card was never built, and the check keeps the tap
                // from failing then.
                if (activity.dialog != null) {
                    activity.dialog.dismiss();
                }
                break;
            }
            case 9: {
                AlarmFragment fragment = (AlarmFragment) target;
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this relies on the click arriving while the alarm list is attached.
                fragment.startActivity(new Intent(fragment.requireContext(), CreateAlarmFrag.class));
                break;
            }
            default:
                break;
        }
    }
}
