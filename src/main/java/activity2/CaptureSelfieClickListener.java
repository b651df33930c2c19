/*
 * Click handler bound to one CaptureSelfieActivity; each click reads the camera permission list
 * from the companion and then calls startCamera on that activity.
 */
package activity2;

import android.view.View;

import com.garvanix.android.ui.mobile_account_application.file_upload.CaptureSelfieActivity;

public final class CaptureSelfieClickListener implements View.OnClickListener {
    public final CaptureSelfieActivity activity;

    public CaptureSelfieClickListener(CaptureSelfieActivity captureSelfieActivity) {
        this.activity = captureSelfieActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String[] permissions = CaptureSelfieActivity.Companion.getCAMERA_PERMISSIONS();
        this.activity.startCamera();
    }
}
