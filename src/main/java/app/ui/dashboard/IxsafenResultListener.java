package app.ui.dashboard;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.ixsafen.android.sdk.capture.ui.IxsafenActivity;

public final class IxsafenResultListener implements FragmentResultListener {
    public final Object activity;

    public IxsafenResultListener(Object activity) {
        this.activity = activity;
    }

    /**
     * Forwards each fragment result, key and bundle, to the activity's static handler; activity
     * must be an IxsafenActivity.
     */
    @Override
    public void onFragmentResult(String resultKey, Bundle bundle) {
        IxsafenActivity.y((IxsafenActivity) activity, resultKey, bundle);
    }
}
