/*
 * Handles the rating sheet's Play Store button. It logs an analytics event, sets the
 * IN_APP_REVIEW_MAIN preference to false, and then either starts an in-app review request or opens
 * the Play Store, depending on the IN_APP_REVIEW preference. The review request yields a
 * PendingTask whose outcome goes to a ReviewResultListener on the main-thread executor. In both
 * branches the bottom sheet is dismissed at once, without waiting for the request.
 */
package app.rating;

import logging.PlayLogger;
import remote.ReviewRequest;
import review.InAppReviewManager;
import review.PlayStoreUnavailableException;
import review.ReviewService;
import tasks.MainThreadExecutor;
import tasks.OnCompleteEntry;
import tasks.PendingTask;
import tasks.TaskRunners;
import tasks.TaskSource;
import util.BundleUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RatingPlayStoreListener implements View.OnClickListener {

    public final Activity activity;
    public final BottomSheetDialog bottomSheet;

    public RatingPlayStoreListener(Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        BottomSheetDialog bottomSheet = this.bottomSheet;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = BundleUtils.stringBundle("RATING_DIALOG_RATTING_BUTTON_FOR_PLAY_STORE_REVIEW",
                "RATING_DIALOG_RATTING_BUTTON_FOR_PLAY_STORE_REVIEW");
        firebaseAnalytics.logEvent("RATING_DIALOG_RATTING_BUTTON_FOR_PLAY_STORE_REVIEW", bundle);
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor mEditor = mSettings.edit();
        mEditor.putBoolean("IN_APP_REVIEW_MAIN", false);
        mEditor.apply();

        // The in-app review flow is offered once; afterwards the Play Store is opened instead.
        SharedPreferences mSettings1 = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key reads as true, so the first click on a fresh install takes the in-app
        // review branch.
        boolean alreadyLaunched = mSettings1.getBoolean("IN_APP_REVIEW", true);
        if (!alreadyLaunched) {
            RatingDialogKt.openPlayStore(activity);
        } else {
            SharedPreferences mSettings2 = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor mEditor2 = mSettings2.edit();
            // The flag is cleared before the request starts, so even a failed request sends the
            // next click to the Play Store.
            mEditor2.putBoolean("IN_APP_REVIEW", false);
            mEditor2.apply();

            // The application context is used when available; the activity is the fallback only if
            // it is null.
            Context context = activity.getApplicationContext();
            if (context == null) {
                context = activity;
            }
            InAppReviewManager manager = new InAppReviewManager(new ReviewService(context));
            ReviewService service = manager.service;
            PlayLogger logger = ReviewService.logger;
            logger.debug("requestInAppReview (%s)", service.packageName);
            PendingTask request;
            if (service.connection == null) {
                // No usable Play Store: the request fails right away.
                logger.error("Play Store app is either not installed or not the official version");
                PlayStoreUnavailableException exception = new PlayStoreUnavailableException();
                request = new PendingTask<>();
                synchronized (request.lock) {
                    if (request.complete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    // The task is failed with the exception under its lock and flushed before
                    // ReviewResultListener is attached.
                    request.complete = true;
                    request.exception = exception;
                }
                request.listeners.flush(request);
            } else {
                TaskSource source = new TaskSource();
                // The request is posted to the connection, and its outcome is read through
                // source.task, which this method takes without waiting.
                service.connection.post(new ReviewRequest(service, source, source, 1), source);
                request = source.task;
            }

            ReviewResultListener listener = new ReviewResultListener(manager, activity);
            MainThreadExecutor executor = TaskRunners.MAIN_THREAD;

            // In the failure branch, the task was completed and flushed before this listener
            // existed. The listener therefore depends on the notifyIfComplete call that follows,
            // not on the earlier flush.
            request.listeners.add(new OnCompleteEntry(executor, listener));
            request.notifyIfComplete();
        }

        // This runs right after the request is started, not when it finishes.
        bottomSheet.dismiss();
    }
}
