package app.ui.callbacks3;

import tasks.SuccessListener;

/** Success listener that does nothing with the result. */
public final class VoidSuccessCallback implements SuccessListener {
    /**
     * The result, null or not, is discarded, and success triggers nothing further.
     */
    @Override
    public final void onSuccess(Object obj) {
    }
}
