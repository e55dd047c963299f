package ca.sybera.android.poetassistant;

/**
 * Runs work off the main thread.
 */
public interface Threading {
    void execute(Runnable task);
}
