package app.drataro.handlers;

import androidx.activity.result.ActivityResultCallback;

import app.tasks.SuccessListener;

import com.ixsafen.android.sdk.capture.core.config.Flow;
import com.ixsafen.android.sdk.capture.core.features.face.FaceCaptureFragment;

public final class CallbackAdapter implements SuccessListener, ActivityResultCallback {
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
