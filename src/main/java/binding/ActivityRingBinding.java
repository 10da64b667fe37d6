/*
 * Holds the ring screen's views, found elsewhere and passed in, so callers reach the clock image,
 * dismiss and snooze buttons and text view without repeated lookups; the constructor only stores
 * them.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The ring screen's views (layout activity_ring). */
public final class ActivityRingBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgRingClock;
    public final ConstraintLayout ringLayout;
    public final Button ringDismiss;
    public final Button ringSnooze;
    public final TextView textView;

    public ActivityRingBinding(ConstraintLayout rootView, ImageView imgRingClock, ConstraintLayout ringLayout,
                               Button ringDismiss, Button ringSnooze, TextView textView) {
        this.rootView = rootView;
        this.imgRingClock = imgRingClock;
        this.ringLayout = ringLayout;
        this.ringDismiss = ringDismiss;
        this.ringSnooze = ringSnooze;
        this.textView = textView;
    }

    /**
     * Returns the same root layout that was given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
