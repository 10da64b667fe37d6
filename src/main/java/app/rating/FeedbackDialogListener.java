/*
 * Opens the feedback dialog when its view is clicked. It logs an analytics event, inflates the
 * feedback layout, looks up each required child view and, once every view is found, wraps them in
 * one FeedbackBinding that all the installed click listeners share. The five message buttons add
 * preset text to the input field, the submit button passes the same binding to
 * FeedbackSubmitClickListener, and the cross button dismisses the new dialog. The launching bottom
 * sheet is dismissed only after the dialog is shown; if a view is missing, the method throws and
 * leaves the sheet open.
 */
package app.rating;

import ui.binding.FeedbackBinding;
import androidx.core.content.ContextCompat;
import app.clicks.DialogDismissClickListener;
import belvetec.FeedbackSubmitClickListener;
import util.BundleUtils;
import viewbinding.ViewBindings;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public final class FeedbackDialogListener implements View.OnClickListener {

    public final Activity activity;
    public final BottomSheetDialog bottomSheet;

    public FeedbackDialogListener(Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        BottomSheetDialog bottomSheet = this.bottomSheet;

        // The event is logged before the layout is inflated, so it is recorded even on a click
        // that later throws for a missing view.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = BundleUtils.stringBundle("FEEDBACK_OPENED", "FEEDBACK_OPENED");
        firebaseAnalytics.logEvent("FEEDBACK_OPENED", bundle);
        // The layout is inflated with no parent, so no parent layout params apply. The root is
        // later cast to LinearLayout, which assumes the layout file's root is one.
        View feedBack = activity.getLayoutInflater().inflate(R.layout.feedback_layout, null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null, the
        // exception at the end names that view's resource.
        int i = R.id.crossBtn;
        ImageView closeFeedBack = (ImageView) ViewBindings.findChildViewById(feedBack, R.id.crossBtn);
        if (closeFeedBack != null) {
            i = R.id.msg1;
            MaterialButton feedbackMessage1 = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.msg1);
            if (feedbackMessage1 != null) {
                i = R.id.msg2;
                MaterialButton feedbackMessage2 = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.msg2);
                if (feedbackMessage2 != null) {
                    i = R.id.msg3;
                    MaterialButton feedbackMessage3 = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.msg3);
                    if (feedbackMessage3 != null) {
                        i = R.id.msg4;
                        MaterialButton feedbackMessage4 = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.msg4);
                        if (feedbackMessage4 != null) {
                            i = R.id.msg5;
                            MaterialButton feedbackMessage5 = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.msg5);
                            if (feedbackMessage5 != null) {
                                i = R.id.submitBtn;
                                MaterialButton submitFeedBack = (MaterialButton) ViewBindings.findChildViewById(feedBack, R.id.submitBtn);
                                if (submitFeedBack != null) {
                                    i = R.id.submitETV;
                                    EditText messageFeedback = (EditText) ViewBindings.findChildViewById(feedBack, R.id.submitETV);
                                    if (messageFeedback != null) {
                                        LinearLayout rootView = (LinearLayout) feedBack;
                                        // Every listener below gets this one binding, so they all
                                        // read and write the same views, most of all the submitETV
                                        // text.
                                        FeedbackBinding feedbackBinding = new FeedbackBinding(rootView, closeFeedBack, feedbackMessage1,
                                                feedbackMessage2, feedbackMessage3, feedbackMessage4, feedbackMessage5, submitFeedBack, messageFeedback);
                                        Dialog dialog = new Dialog(activity);
                                        dialog.requestWindowFeature(1);
                                        dialog.setCancelable(true);
                                        dialog.setContentView(rootView);
                                        // The dialog can still be cancelled by the back key
                                        // (setCancelable above), but a touch outside it does not
                                        // close it.
                                        dialog.setCanceledOnTouchOutside(false);
                                        Window window = dialog.getWindow();
                                        // A ColorDrawable of color 0 is fully transparent, so only
                                        // the layout's own background shows around its content.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                        Window window2 = dialog.getWindow();
                                        // -1 is MATCH_PARENT for both width and height, so the
                                        // window fills all the space it is given.
                                        window2.setLayout(-1, -1);
                                        rootView.setLayoutDirection(0);
                                        // The colors are resolved once per click, and the same
                                        // pair goes to all five message listeners, which apply it
                                        // to mark a chosen button.
                                        int backgroundColor = ContextCompat.getColor(activity, R.color.dark_blue);
                                        int textColor = ContextCompat.getColor(activity, R.color.white);
                                        feedbackMessage1.setOnClickListener(new FeedbackMessage1Listener(activity, feedbackBinding, backgroundColor, textColor));
                                        feedbackMessage2.setOnClickListener(new FeedbackMessage2Listener(activity, feedbackBinding, backgroundColor, textColor));
                                        feedbackMessage3.setOnClickListener(new FeedbackMessage3Listener(activity, feedbackBinding, backgroundColor, textColor));
                                        feedbackMessage4.setOnClickListener(new FeedbackMessage4Listener(activity, feedbackBinding, backgroundColor, textColor));
                                        feedbackMessage5.setOnClickListener(new FeedbackMessage5Listener(activity, feedbackBinding, backgroundColor, textColor));
                                        submitFeedBack.setOnClickListener(new FeedbackSubmitClickListener(1, activity, feedbackBinding));
                                        // The cross dismisses only this dialog; the bottom sheet
                                        // is closed separately below.
                                        closeFeedBack.setOnClickListener(new DialogDismissClickListener(dialog));
                                        // Clearing the background removes the EditText's default
                                        // drawable.
                                        messageFeedback.setBackground(null);
                                        dialog.show();
                                        // Because the sheet is dismissed after show(), it stays
                                        // open if any step above throws.
                                        bottomSheet.dismiss();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if msg3 is missing, i was last set to R.id.msg3, so the message ends with that
        // resource's full name in package:id/msg3 form.
        String resourceName = feedBack.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
