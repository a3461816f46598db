package com.drasatro.drasatro.generated.callback;

/**
 * Forwards a View click to a Listener together with a fixed source id. This lets one listener
 * serve several views and tell them apart by id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId ;

    public OnClickListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The same id given at construction is passed on every click.
        mListener.onSourceClick(mSourceId, view);
    }

    public interface Listener {
        void onSourceClick(int sourceId, android.view.View callbackArg_0);
    }
}
