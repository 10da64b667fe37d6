package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import android.view.View;

/** Back buttons of the help screens: kind 5 the video list, kind 6 the video screen. */
public final class ActivityClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 5 casts to HelpVideoShowActivity, so a mismatched target throws
        // ClassCastException.
        if (kind == 5) {
            ((HelpVideoActivity) target).onBackPressed();
        } else {
            ((HelpVideoShowActivity) target).onBackPressed();
        }
    }
}
