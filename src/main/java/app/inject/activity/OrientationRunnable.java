/*
 * Runnable that sets the requested orientation of the MAFCaptureIDActivity it was built with, each
 * time it runs.
 */
package app.inject.activity;

import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity;

public final class OrientationRunnable implements Runnable {

    public final MAFCaptureIDActivity activity;

    public OrientationRunnable(MAFCaptureIDActivity mAFCaptureIDActivity) {
        this.activity = mAFCaptureIDActivity;
    }

    @Override
    public final void run() {
        // 7: sensor portrait
        this.activity.setRequestedOrientation(7);
    }
}
