package review;

import tasks.TaskSource;

/**
 * The link to the Play Store's review service. Only made when the Play Store app is installed; the
 * review service's binder interface is not part of this app, so a posted request fails its task.
 */
public final class PlayStoreConnection {
    /**
     * Runs the request at once, on the calling thread.
     */
    public void post(Runnable request, TaskSource<?> source) {
        request.run();
    }
}
