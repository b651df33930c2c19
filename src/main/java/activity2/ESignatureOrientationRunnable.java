/*
 * Runnable that, whenever it runs, asks its ESignatureActivity to change the requested screen
 * orientation to a fixed value.
 */
package activity2;

import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity;

public final class ESignatureOrientationRunnable implements Runnable {
    public final ESignatureActivity activity;

    public ESignatureOrientationRunnable(ESignatureActivity eSignatureActivity) {
        this.activity = eSignatureActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 7: sensor portrait
        this.activity.setRequestedOrientation(7);
    }
}
