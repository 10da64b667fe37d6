/*
 * Handles a tap on the first preset message button. It logs that button's analytics event, marks
 * the button as chosen with the colors the dialog passed in, and adds the button's text to the
 * shared feedback input field.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FeedbackMessage1Listener implements View.OnClickListener {

    public final Activity activity;
    public final FeedbackBinding feedbackBinding;
    public final int backgroundColor;
    public final int textColor;

    public FeedbackMessage1Listener(Activity activity, FeedbackBinding feedbackBinding,
                                    int backgroundColor, int textColor) {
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
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_1_BUTTON", "FEEDBACK_MESSAGE_1_BUTTON");
        firebaseAnalytics.logEvent("FEEDBACK_MESSAGE_1_BUTTON", bundle);
        // Nothing here resets the tint or text color, so the button keeps its chosen look after
        // any later tap.
        feedbackBinding.msg1.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        feedbackBinding.msg1.setTextColor(ColorStateList.valueOf(textColor));
        // If the field is empty, it takes the button text alone; otherwise the text is appended
        // after a comma. Example: with text A, an empty field becomes A, and a repeat tap makes it
        // A,A, because earlier entries are not checked.
        if (feedbackBinding.submitETV.getText().toString().length() == 0) {
            feedbackBinding.submitETV.setText(feedbackBinding.msg1.getText().toString());
            return;
        }
        feedbackBinding.submitETV.setText(feedbackBinding.submitETV.getText() + "," + feedbackBinding.msg1.getText());
    }
}
