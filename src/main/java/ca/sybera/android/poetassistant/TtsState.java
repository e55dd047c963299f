/*
 * Immutable holder for one of three text-to-speech states: not started yet, ready, or failed to
 * start.
 */
package ca.sybera.android.poetassistant;

/**
 * Where text-to-speech stands.
 */
public final class TtsState {
    public enum TtsStatus {
        UNINITIALIZED,
        INITIALIZED,
        FAILED
    }

    public final TtsStatus currentStatus;

    public TtsState(TtsStatus currentStatus) {
        this.currentStatus = currentStatus;
    }
}
