/*
 * Adapts a B_2 object to FavoriteSheetCallback. Detail population, metadata and timestamp calls
 * are forwarded unchanged to the wrapped delegate, and rotation is answered locally.
 */
package app.camera;

import app.exif.CaptureDetails;
import app.list.FavoriteSheetCallback;

import androidx.camera.core.impl.B_2;
import androidx.camera.core.impl.e1_2;

public final class CameraCaptureWrapper implements FavoriteSheetCallback {
    public final B_2 delegate;

    public CameraCaptureWrapper(B_2 captureResult) {
        this.delegate = captureResult;
    }

    @Override
    public final void populateDetails(CaptureDetails.Builder builder) {
        this.delegate.a(builder);
    }

    @Override
    public final e1_2 getMetadata() {
        return this.delegate.b();
    }

    @Override
    public final int getRotation() {
        // Rotation is reported as 0 whatever the delegate holds; the delegate is never asked for
        // it.
        return 0;
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
