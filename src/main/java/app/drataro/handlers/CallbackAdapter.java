/*
 * Adapts one stored delegate to two callbacks: onSuccess treats it as a NoOpCallback and invokes
 * it, while b treats it as a FaceCaptureFragment and passes the result, cast to Flow.Result, to
 * the static h. A mismatched delegate throws ClassCastException.
 */
package app.drataro.handlers;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import com.ixsafen.android.sdk.capture.core.config.Flow;
import com.ixsafen.android.sdk.capture.core.features.face.FaceCaptureFragment;

public final class CallbackAdapter implements OnSuccessListener, ActivityResultCallback {
    public final Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        ((NoOpCallback) delegate).invoke(result);
    }

    @Override
    public void b(Object result) {
        FaceCaptureFragment.h((FaceCaptureFragment) delegate, (Flow.Result) result);
    }
}
