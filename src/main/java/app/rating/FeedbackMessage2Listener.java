/*
 * Handles a tap on the second preset message button. It logs its own analytics event, recolors the
 * button with the background and text colors supplied by the dialog, and writes the button's text
 * into the shared feedback input field.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FeedbackMessage2Listener implements View.OnClickListener {

    public final Activity activity;
    public final FeedbackBinding feedbackBinding;
    public final int backgroundColor;
    public final int textColor;

    public FeedbackMessage2Listener(Activity activity, FeedbackBinding feedbackBinding, int backgroundColor, int textColor) {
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
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_2_BUTTON", "FEEDBACK_MESSAGE_2_BUTTON");
        firebaseAnalytics.logEvent("FEEDBACK_MESSAGE_2_BUTTON", bundle);
        // These colors are set on every tap and never undone here, so after the first tap the
        // button stays in its chosen colors.
        feedbackBinding.msg2.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        feedbackBinding.msg2.setTextColor(ColorStateList.valueOf(textColor));
        // An empty field gets the text with no separator; a non-empty one gets a comma and then
        // the text. Example: with X already present and this button reading Y, the field becomes
        // X,Y.
        if (feedbackBinding.submitETV.getText().toString().length() == 0) {
            feedbackBinding.submitETV.setText(feedbackBinding.msg2.getText().toString());
            return;
        }
        feedbackBinding.submitETV.setText(feedbackBinding.submitETV.getText() + "," + feedbackBinding.msg2.getText());
    }
}
