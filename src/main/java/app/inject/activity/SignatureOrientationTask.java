/*
 * Runnable that requests the same fixed orientation on the MAFESignatureActivity passed to its
 * constructor, every time it runs.
 */
package app.inject.activity;

import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity;

public final class SignatureOrientationTask implements Runnable {

    public final MAFESignatureActivity activity;

    public SignatureOrientationTask(MAFESignatureActivity mAFESignatureActivity) {
        this.activity = mAFESignatureActivity;
    }

    @Override
    public final void run() {
        // 7: sensor portrait
        this.activity.setRequestedOrientation(7);
    }
}
