/*
 * Holds views the caller has already found; it does no lookup or inflation of its own.
 */
package ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_widget (WidgetActivity): the widget previews and the back arrow. */
public final class ActivityWidgetBinding {
    public final ConstraintLayout rootView;
    public final ImageView analogClock1;
    public final ImageView analogClock2;
    public final ImageView analogClock3;
    public final ImageView analogClock4;
    public final ImageView analogClock5;
    public final ImageView backArrow;
    public final ImageView digitalFive;
    public final ImageView digitalFour;
    public final ImageView digitalOne;
    public final ImageView digitalThree;
    public final ImageView digitalTwo;

    /**
     * After rootView the parameters run alphabetically, not in field order. backArrow sits between
     * analogClock5 and the digital views, which go Five, Four, One, Three, Two. A positional call
     * must follow exactly this order. Nothing is checked, so null arguments stay null.
     */
    public ActivityWidgetBinding(ConstraintLayout rootView, ImageView analogClock1, ImageView analogClock2,
            ImageView analogClock3, ImageView analogClock4, ImageView analogClock5, ImageView backArrow,
            ImageView digitalFive, ImageView digitalFour, ImageView digitalOne, ImageView digitalThree,
            ImageView digitalTwo) {
        this.rootView = rootView;
        this.analogClock1 = analogClock1;
        this.analogClock2 = analogClock2;
        this.analogClock3 = analogClock3;
        this.analogClock4 = analogClock4;
        this.analogClock5 = analogClock5;
        this.backArrow = backArrow;
        this.digitalFive = digitalFive;
        this.digitalFour = digitalFour;
        this.digitalOne = digitalOne;
        this.digitalThree = digitalThree;
        this.digitalTwo = digitalTwo;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
