/*
 * Handles two kinds of click chosen by actionType. 0 closes a dialog and then backs out of the
 * smart clock display screen; any other value submits feedback typed into a feedback binding.
 * Submitting logs an analytics event and rejects an empty message with an inline error. Otherwise
 * it builds an email from the message plus the Android release and opens a chooser for
 * ACTION_SEND. In the submit branch the in-app review flag in the default preferences is cleared
 * whether or not the message was empty.
 */
package belvetec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import ui.binding.FeedbackBinding;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Object data;
    /**
     * 0 selects the dismiss-and-go-back path and any other value the submit path. The data field
     * must then be a Dialog or a FeedbackBinding, or the cast in onClick throws
     * ClassCastException.
     */
    public final int actionType;

    // Constructor with parameters for handling feedback submission
    public FeedbackSubmitClickListener(int actionType, Activity activity, Object data) {
        this.actionType = actionType;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                // Close the dialog and leave the screen
                SmartClocksDisplayActivity activity = (SmartClocksDisplayActivity) this.activity;
                Dialog dialog = (Dialog) data;
                dialog.dismiss();
                // The dialog is dismissed first, so it is not left attached to an activity that
                // back navigation may finish.
                activity.onBackPressed();
                break;
            }
            default: {
                // Handle feedback submission logic
                Activity activity = this.activity;
                FeedbackBinding feedBackBinding = (FeedbackBinding) data;

                // Log feedback submission to Firebase
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = BundleUtils.stringBundle("FEEDBACK_MESSAGE_SUBMIT_BUTTON", "FEEDBACK_MESSAGE_SUBMIT_BUTTON");
                instance.logEvent("FEEDBACK_MESSAGE_SUBMIT_BUTTON", bundle);

                // Check if the feedback message is empty
                CharSequence message = feedBackBinding.submitETV.getText();
                boolean isEmpty;
                // Only zero-length text counts as empty; a message made only of spaces passes and
                // is sent.
                isEmpty = message.toString().length() == 0;

                if (isEmpty) {
                    // On empty input the error shows on the field and no email is sent, but the
                    // preference below is still cleared.
                    feedBackBinding.submitETV.setError(activity.getString(R.string.please_write_your_feedback));
                } else {
                    // Prepare and send feedback email
                    String messageBody = kotlin.text.StringsKt.trimIndent("\n                        " + feedBackBinding.submitETV.getText() + "\n                        System info:(App v73.3.1, Android V: " + Build.VERSION.RELEASE + ")\n                        ");

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("plain/text");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"admin@mail.example"});
                    // The subject is the app name resource with the literal suffix appended
                    // straight after it.
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + "to - Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, messageBody);

                    // Wrapping the intent in a chooser shows the app picker instead of going
                    // straight to one default handler.
                    activity.startActivity(Intent.createChooser(intent, ""));
                }

                // Clear the in-app review flag in shared preferences
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("IN_APP_REVIEW_MAIN", false);
                editor.apply();
                break;
            }
        }
    }
}
