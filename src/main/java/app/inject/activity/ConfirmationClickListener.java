package app.inject.activity;

import android.view.KeyEvent;
import android.view.View;

import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity;

/**
 * Shared click handler. Index 0 starts the ID camera. (Any other index, the identity-capture
 * SDK's confirmation step buttons click that the shrinker merged in here, is left to the library:
 * no app code makes it.)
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
                callback = this.callback;
                ((MAFCaptureIDActivity) callback).startCamera();
                return;
        }
    }
}
