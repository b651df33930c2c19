package app.inject.activity;

import android.view.KeyEvent;
import android.view.View;

import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationStepButtons;
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity;

/**
 * Shared click handler. Index 0 starts the ID camera; any other index forwards the click to
 * ConfirmationStepButtons.j.
 */
public final class ConfirmationClickListener implements View.OnClickListener {
    public final int confirmationClickListenerInjectIndex;

    public final KeyEvent.Callback callback;

    public ConfirmationClickListener(KeyEvent.Callback callback, int i) {
        this.confirmationClickListenerInjectIndex = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback;
        switch (this.confirmationClickListenerInjectIndex) {
            // Index 0 requires the callback to be an MAFCaptureIDActivity. Otherwise the cast
            // throws.
            case 0:
                String[] permissions = MAFCaptureIDActivity.REQUIRED_PERMISSIONS;
                callback = this.callback;
                ((MAFCaptureIDActivity) callback).startCamera();
                return;
            // Other indices require a ConfirmationStepButtons callback and pass the clicked view
            // along.
            default:
                callback = this.callback;
                ConfirmationStepButtons.j((ConfirmationStepButtons) callback, view);
                return;
        }
    }
}
