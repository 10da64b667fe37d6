/*
 * Runs as the body of a review request: it logs the app's package name and then fails resultSource
 * with PlayStoreUnavailableException, so whoever waits on that task sees an unsuccessful
 * completion.
 */
package remote;

import review.PlayStoreUnavailableException;
import review.ReviewService;
import tasks.TaskSource;

/** One review request sent to the Play Store; without its binder interface the request fails. */
public final class ReviewRequest implements Runnable {
    public final ReviewService service;
    public final TaskSource<?> source;
    public final TaskSource<?> resultSource;
    public final int kind;

    public ReviewRequest(ReviewService service, TaskSource<?> source, TaskSource<?> resultSource, int kind) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        ReviewService.logger.debug("requestInAppReview sent (%s)", service.packageName);
        // trySetException returns false and changes nothing if the task has already completed.
        resultSource.trySetException(new PlayStoreUnavailableException());
    }
}
