/*
 * Runnable that shows the splash activity's image view and starts the given animation on it, both
 * done when run is called.
 */
package app.executor;

import android.view.View;
import android.view.animation.Animation;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;

/** Shows the splash image and starts the bottom-to-top animation on it. */
public final class BottomToTopStarter implements Runnable {
    public final Object target;
    public final int kind;
    public final Object animation;

    public BottomToTopStarter(Object target, int kind, Object animation) {
        this.target = target;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public void run() {
        SplashActivity splashActivity = (SplashActivity) target;
        // The image is made visible before the animation starts so the animated view is on screen;
        // run throws ClassCastException unless target is a SplashActivity and animation an
        // Animation.
        splashActivity.binding.splashIV.setVisibility(View.VISIBLE);
        splashActivity.binding.splashIV.startAnimation((Animation) animation);
    }
}
