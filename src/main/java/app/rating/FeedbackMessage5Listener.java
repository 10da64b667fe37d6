/*
 * Handles a tap on the fifth preset message button. It logs an analytics event, gives the button
 * the chosen colors supplied by the dialog, and appends the button's label to the comma-separated
 * text in the shared feedback field.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FeedbackMessage5Listener implements View.OnClickListener {

    public final Activity activity;
    public final FeedbackBinding feedbackBinding;
    public final int backgroundColor;
    public final int textColor;

    public FeedbackMessage5Listener(Activity activity, FeedbackBinding feedbackBinding, int backgroundColor, int textColor) {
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
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_5_BUTTON", "FEEDBACK_MESSAGE_5_BUTTON");
        firebaseAnalytics.logEvent("FEEDBACK_MESSAGE_5_BUTTON", bundle);
        // The colors are applied on every tap and never reverted here, so the button keeps its
        // chosen look.
        feedbackBinding.msg5.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        feedbackBinding.msg5.setTextColor(ColorStateList.valueOf(textColor));
        // With no text yet, the field gets just the label; otherwise the label is added after a
        // comma. Example: with A present and label E, the field becomes A,E, and a second tap
        // makes it A,E,E.
        if (feedbackBinding.submitETV.getText().toString().length() == 0) {
            feedbackBinding.submitETV.setText(feedbackBinding.msg5.getText().toString());
            return;
        }
        feedbackBinding.submitETV.setText(feedbackBinding.submitETV.getText() + "," + feedbackBinding.msg5.getText());
    }
}
