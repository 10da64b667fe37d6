/*
 * Runnable holding a kind code plus an untyped target and argument, so one class can carry several
 * deferred actions. Only kind 0 acts: it shows SplashActivity's animatedView and attaches the
 * given Animation; any other kind does nothing.
 */
package app.tasks;

import android.view.animation.Animation;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;

/**
 * Starts a splash animation; target and argument must have the types cast for the kind, or run()
 * throws ClassCastException.
 */
public final class SecondAnimationStarter implements Runnable {

    public final int kind;

    public final Object target;
    public final Object argument;

    public SecondAnimationStarter(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                SplashActivity target0 = (SplashActivity) target;
                Animation animation = (Animation) this.argument;
                // 0 is View.VISIBLE; the view is shown before the animation is attached.
                target0.binding.animatedView.setVisibility(0);
                target0.binding.animatedView.setAnimation(animation);
            }
                break;
            default:
                break;
        }
    }
}
