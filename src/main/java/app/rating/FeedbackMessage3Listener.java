/*
 * Handles a tap on the third preset message button. It logs an analytics event, recolors the
 * button with the two colors given at construction, and puts the button's label into the feedback
 * text that the submit listener reads through the same binding.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FeedbackMessage3Listener implements View.OnClickListener {

    public final Activity activity;
    public final FeedbackBinding feedbackBinding;
    public final int backgroundColor;
    public final int textColor;

    public FeedbackMessage3Listener(Activity activity, FeedbackBinding feedbackBinding, int backgroundColor, int textColor) {
        this.activity = activity;
        this.feedbackBinding = feedbackBinding;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        FeedbackBinding feedbackBinding = this.feedbackBinding;
        int backgroundColor = this.backgroundColor;
        int textColor = this.textColor;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_3_BUTTON", "FEEDBACK_MESSAGE_3_BUTTON");
        firebaseAnalytics.logEvent("FEEDBACK_MESSAGE_3_BUTTON", bundle);
        // The recolor is one-way: no code here restores the button's first colors, so repeat taps
        // leave it looking chosen.
        feedbackBinding.msg3.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        feedbackBinding.msg3.setTextColor(ColorStateList.valueOf(textColor));
        // A comma goes in only when the field already has text, so the result never starts with a
        // comma. Example: an empty field becomes C, and a later tap makes it C,C.
        if (feedbackBinding.submitETV.getText().toString().length() == 0) {
            feedbackBinding.submitETV.setText(feedbackBinding.msg3.getText().toString());
            return;
        }
        feedbackBinding.submitETV.setText(feedbackBinding.submitETV.getText() + "," + feedbackBinding.msg3.getText());
    }
}
