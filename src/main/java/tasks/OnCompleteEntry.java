package tasks;

import java.util.concurrent.Executor;

/** A completion listener together with the executor it runs on. */
public final class OnCompleteEntry {
    public final Executor executor;
    public final OnCompleteListener listener;

    public OnCompleteEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(PendingTask<?> task) {
        // The listener runs on executor, not on the thread that completed the task.
        executor.execute(() -> listener.onComplete(task));
    }
}
