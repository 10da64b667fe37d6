package review;

/** The review request failed because the official Play Store app is not on the device. */
public final class PlayStoreUnavailableException extends Exception {
    public PlayStoreUnavailableException() {
        // Listeners read this message from the failed task's exception.
        super("Play Store app is either not installed or not the official version");
    }
}
