/*
 * Holds the premium screen's root layout and its close, subscribe, skip and privacy-policy views,
 * all supplied by the caller. It does no inflating or lookup of its own.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout activity_go_premium that GoPremiumSecondActivity keeps. */
public final class ActivityGoPremiumBinding {
    /**
     * Private, unlike the other fields; reached through getRoot, which is the view to pass to
     * setContentView.
     */
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final Button subscribeButton;
    public final TextView skipText;
    public final TextView privacyPolicyText;

    public ActivityGoPremiumBinding(ConstraintLayout rootView, ImageView closeButton, Button subscribeButton,
                                    TextView skipText, TextView privacyPolicyText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.subscribeButton = subscribeButton;
        this.skipText = skipText;
        this.privacyPolicyText = privacyPolicyText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
