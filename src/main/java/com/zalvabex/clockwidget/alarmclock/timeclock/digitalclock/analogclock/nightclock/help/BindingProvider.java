/*
 * Inflates a help screen's view binding on demand with the activity's inflater. invoke picks the
 * list layout for kind 0 and the video-screen layout for every other kind.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import android.app.Activity;

import ui.binding.ActivityHelpVideoBinding;
import ui.binding.ActivityHelpVideoShowBinding;

import kotlin.jvm.functions.Function0;

/** Lazy binding of the help screens: kind 0 the video list, kind 1 the video screen. */
public final class BindingProvider implements Function0<Object> {
    private final Activity activity;
    private final int kind;

    public BindingProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ActivityHelpVideoBinding.inflate(activity.getLayoutInflater());
        }
        // Kind 1 and any other non-zero value all end here and yield the video-screen binding.
        return ActivityHelpVideoShowBinding.inflate(activity.getLayoutInflater());
    }
}
