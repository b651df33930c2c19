/*
 * Injects an InjectableCaptureIdActivity when its context becomes available. The first call sets
 * injected and fetches generatedComponent(); later calls return at once.
 */
package app.inject.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity;

public final class InjectableCaptureIdListener implements OnContextAvailableListener {

    public final InjectableCaptureIdActivity activity;

    public InjectableCaptureIdListener(InjectableCaptureIdActivity injectableCaptureIdActivity) {
        this.activity = injectableCaptureIdActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            Object billViewModel = this.activity.generatedComponent();
            // Throws ClassCastException unless the activity is a MAFCaptureIDActivity. The
            // getClass() call below throws NullPointerException if the component is null.
            MAFCaptureIDActivity captureIdActivity = (MAFCaptureIDActivity) this.activity;
            billViewModel.getClass();
        }
    }
}
