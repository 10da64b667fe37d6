/*
 * Turns a chosen help video into navigation. invoke checks the kind, and for 29 it casts the
 * target to the list activity and starts HelpVideoShowActivity, passing the video's title and id
 * as extras.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Action on a chosen help video; kind 29: HelpVideoActivity opens the video screen for it. */
public final class ActivityAction implements Function1<HelpVideo, Unit> {
    private final Object target;
    private final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(HelpVideo video) {
        // Any other kind does nothing, but invoke still returns Unit because Function1 requires a
        // value.
        if (kind == 29) {
            // This cast throws ClassCastException if a kind-29 action was built with some other
            // target.
            HelpVideoActivity activity = (HelpVideoActivity) target;
            Intent intent = new Intent(activity, HelpVideoShowActivity.class);
            intent.putExtra("titleName", video.title);
            intent.putExtra("videoId", video.videoId);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
