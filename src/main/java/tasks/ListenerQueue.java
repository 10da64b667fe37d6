package tasks;

import java.util.ArrayDeque;

/** The listeners waiting on a PendingTask; flush hands the completed task to each of them once. */
public final class ListenerQueue {
    private final ArrayDeque<OnCompleteEntry> entries = new ArrayDeque<>();

    public synchronized void add(OnCompleteEntry entry) {
        entries.add(entry);
    }

    public void flush(PendingTask<?> task) {
        OnCompleteEntry entry;
        while (true) {
            synchronized (this) {
                // Only the poll is locked. An entry is removed before it runs, so it never runs
                // twice.
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            // Runs outside the lock, so a listener may add entries, and these are run in the same
            // flush.
            entry.run(task);
        }
    }
}
