package app.ui.callbacks3;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success listener that does nothing with the result. */
public final class VoidSuccessCallback implements OnSuccessListener {
    /**
     * The result, null or not, is discarded, and success triggers nothing further.
     */
    @Override
    public final void onSuccess(Object obj) {
    }
}
