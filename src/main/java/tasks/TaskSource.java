/*
 * Completes its PendingTask once. Under the task's lock it checks and sets the complete flag along
 * with a result or an exception, then flushes the waiting listeners outside the lock.
 */
package tasks;

/** The producing side of a PendingTask. */
public final class TaskSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    public boolean trySetResult(T result) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
        }
        task.listeners.flush(task);
        return true;
    }

    public boolean trySetException(Exception exception) {
        synchronized (task.lock) {
            // A second completion of either kind returns false and leaves the first outcome in
            // place.
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.flush(task);
        return true;
    }
}
