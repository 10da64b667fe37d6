/*
 * For any kind other than 0, reveals the animated view of a SplashActivity and attaches the
 * Animation given at construction. Both target and animation are stored as Object and cast only in
 * run, so a wrong type fails there.
 */
package app.tasks;

import android.view.View;
import android.view.animation.Animation;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;

import java.util.ArrayList;

public final class SplashAnimationTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object animation;

    public SplashAnimationTask(Object target, int kind, Object animation) {
        this.kind = kind;
        this.target = target;
        this.animation = animation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ((NullTask) target).getClass();
                new ArrayList<>(0);
                throw null;
            }
            default -> {
                SplashActivity splashActivity = (SplashActivity) target;
                Animation animation = (Animation) this.animation;
                // Made visible first, since a view that is not visible is not drawn and would not
                // show the animation.
                splashActivity.binding.animatedView.setVisibility(View.VISIBLE);
                // Attached with setAnimation rather than startAnimation, so when it plays depends
                // on the Animation's own start time.
                splashActivity.binding.animatedView.setAnimation(animation);
            }
        }
    }
}
