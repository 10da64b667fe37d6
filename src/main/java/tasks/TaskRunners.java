package tasks;

/** Shared executors for task listeners. */
public final class TaskRunners {
    /**
     * One shared instance, wrapping a main-looper Handler.
     */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private TaskRunners() {
    }
}
