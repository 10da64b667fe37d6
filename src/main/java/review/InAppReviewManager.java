package review;

/** Requests the in-app review through its ReviewService. */
public final class InAppReviewManager {
    /**
     * Its connection is null on devices without the Play Store app.
     */
    public final ReviewService service;

    public InAppReviewManager(ReviewService service) {
        this.service = service;
    }
}
