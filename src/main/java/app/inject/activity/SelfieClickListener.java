package app.inject.activity;

import android.view.View;

import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity;

/**
 * Shared click handler. Index 0 starts the selfie camera. (Any other index, the identity-capture
 * SDK's face confirmation click that the shrinker merged in here, is left to the library: no app
 * code makes it.)
 */
public final class SelfieClickListener implements View.OnClickListener {
    public final int selfieClickListenerInjectIndex;

    public final Object target;

    public SelfieClickListener(Object obj, int i) {
        this.selfieClickListenerInjectIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        switch (this.selfieClickListenerInjectIndex) {
            // Index 0 requires the target to be an MAFCaptureSelfieActivity. The clicked view is
            // ignored.
            case 0:
                obj = this.target;
                ((MAFCaptureSelfieActivity) obj).startCamera();
                return;
        }
    }
}
