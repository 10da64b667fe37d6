package tasks;

/** The result of an asynchronous request: completes once with a result or an exception. */
public final class PendingTask<T> {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public T result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** Runs the waiting listeners if the task has already completed. */
    public void notifyIfComplete() {
        // Before completion this does nothing, because the completing call flushes later.
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        // The flush runs outside the lock, so listeners can call isSuccessful without blocking.
        listeners.flush(this);
    }
}
