/*
 * Handles a tap on the fourth preset message button. It logs an analytics event, applies the
 * chosen background tint and text color to the button, and adds the button's label to the feedback
 * input field shared through the binding.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FeedbackMessage4Listener implements View.OnClickListener {

    public final Activity activity;
    public final FeedbackBinding feedbackBinding;
    public final int backgroundColor;
    public final int textColor;

    public FeedbackMessage4Listener(Activity activity, FeedbackBinding feedbackBinding, int backgroundColor, int textColor) {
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
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_4_BUTTON", "FEEDBACK_MESSAGE_4_BUTTON");
        firebaseAnalytics.logEvent("FEEDBACK_MESSAGE_4_BUTTON", bundle);
        // The tint and text color stay applied after this call, since nothing here switches them
        // back.
        feedbackBinding.msg4.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        feedbackBinding.msg4.setTextColor(ColorStateList.valueOf(textColor));
        // An empty field takes the label as it is; any existing text is kept and the label follows
        // after a comma. Example: with A,B present and this label D, the field becomes A,B,D.
        if (feedbackBinding.submitETV.getText().toString().length() == 0) {
            feedbackBinding.submitETV.setText(feedbackBinding.msg4.getText().toString());
            return;
        }
        feedbackBinding.submitETV.setText(feedbackBinding.submitETV.getText() + "," + feedbackBinding.msg4.getText());
    }
}
