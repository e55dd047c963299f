/*
 * Adapts View.OnClickListener to a callback taking an integer source id, so one Listener can serve
 * several views.
 */
package ca.sybera.android.poetassistant.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final int mSourceId;
    public final Listener mListener;

    public OnClickListener(Listener listener, int sourceId) {
        this.mSourceId = sourceId;
        this.mListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is dropped; only the id fixed at construction reaches the listener.
        this.mListener._internalCallbackOnClick(this.mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
