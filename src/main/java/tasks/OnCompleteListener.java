package tasks;

/** Called once a PendingTask has completed, successfully or not. */
public interface OnCompleteListener {
    /**
     * Use task.isSuccessful(). When the task failed, its exception is set.
     */
    void onComplete(PendingTask<?> task);
}
