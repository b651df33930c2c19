package app.ui.dashboard;

import android.os.Bundle;

import com.ixsafen.android.sdk.capture.ui.IxsafenActivity;

public final class IxsafenResultListener implements androidx.fragment.app.H_2 {
    public final Object activity;

    public IxsafenResultListener(Object activity) {
        this.activity = activity;
    }

    /**
     * Forwards each fragment result, key and bundle, to the activity's static handler; activity
     * must be an IxsafenActivity.
     */
    @Override
    public void c(Bundle bundle, String resultKey) {
        IxsafenActivity.y((IxsafenActivity) activity, resultKey, bundle);
    }
}
