/*
 * Completion listener for an in-app review request that only writes to the log: a debug line with
 * the review service's package name on success, an error line with the task's exception otherwise.
 */
package app.rating;

import android.app.Activity;

import review.InAppReviewManager;
import review.ReviewService;
import tasks.OnCompleteListener;
import tasks.PendingTask;

/** Logs how the in-app review request ended. */
public final class ReviewResultListener implements OnCompleteListener {
    public final InAppReviewManager manager;
    public final Activity activity;

    public ReviewResultListener(InAppReviewManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onComplete(PendingTask<?> task) {
        // isSuccessful alone picks the branch, and nothing is retried on failure.
        if (task.isSuccessful()) {
            ReviewService.logger.debug("in-app review finished (%s)", manager.service.packageName);
        } else {
            ReviewService.logger.error("in-app review failed: %s", task.exception);
        }
    }
}
