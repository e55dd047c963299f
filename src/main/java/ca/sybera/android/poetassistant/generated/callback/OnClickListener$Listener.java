package ca.sybera.android.poetassistant.generated.callback;

public interface OnClickListener$Listener {
    /**
     * Receives the sourceId given to the OnClickListener that was clicked.
     */
    void _internalCallbackOnClick(int i);
}
