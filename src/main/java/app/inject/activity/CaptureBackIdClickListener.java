/*
 * Click handler that calls startCamera() on the CaptureBackIDActivity it was built with, on every
 * click, whichever view fired it.
 */
package app.inject.activity;

import android.view.View;

import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity;

public final class CaptureBackIdClickListener implements View.OnClickListener {

    public final CaptureBackIDActivity activity;

    public CaptureBackIdClickListener(CaptureBackIDActivity captureBackIDActivity) {
        this.activity = captureBackIDActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startCamera();
    }
}
