package app.clock4;

import android.view.animation.Animation;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.SplashActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

/**
 * Two jobs behind one Runnable, picked by kind; target and argument must have the types cast for
 * that kind, or run() throws ClassCastException.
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
                ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
        }
    }
}
