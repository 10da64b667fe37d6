/*
 * Inflates activity_splash and keeps its version label, splash image and animated view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/** View binding of layout activity_splash. */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final TextView tvVersionName;
    public final ImageView splashIV;
    public final View animatedView;

    /**
     * ConstraintLayout.findViewById covers the root and its whole tree; a missing id leaves the
     * field null.
     */
    private SplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvVersionName = rootView.findViewById(R.id.tvVersionName);
        this.splashIV = rootView.findViewById(R.id.splashIV);
        // Kept as a plain View, so only View members such as animate() are available without a
        // cast.
        this.animatedView = rootView.findViewById(R.id.animatedView);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent here; the caller attaches rootView, which must be
        // a ConstraintLayout.
        return new SplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
