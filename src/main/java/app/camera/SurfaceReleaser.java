/*
 * Release callback paired with one Surface and the SurfaceTexture behind it. When it is given the
 * completion object, it frees both.
 */
package app.camera;

import app.list.CoroutineWorkflow;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws for any other type before either release runs. Otherwise the value is
        // unused.
        CoroutineWorkflow.BindingContainer bindingContainer = (CoroutineWorkflow.BindingContainer) obj;
        this.surface.release();
        // The Surface is released first, then the texture it was built on.
        this.surfaceTexture.release();
    }
}
