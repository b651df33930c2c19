/*
 * Hands out preview surfaces backed by an offscreen SurfaceTexture sized to the requested
 * resolution. It attaches a SurfaceReleaser so that the Surface and texture are released together
 * when the consumer signals completion. As a factory it returns the scheduled executor held by
 * ExecutorsRegistrar.
 */
package app.camera;

import app.list.CoroutineWorkflow;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.concurrent.ThreadProvider;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.Preview;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class PreviewSurfaceProvider implements Preview.c_2, CreditCardByCodeContinuation {
    @Override
    public void a(CoroutineWorkflow coroutineWorkflow) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The default buffer size is taken from the requested resolution before the Surface wraps
        // the texture.
        surfaceTexture.setDefaultBufferSize(coroutineWorkflow.resolution.getWidth(), coroutineWorkflow.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The release callback runs on the executor from ThreadProvider, not on the caller's
        // thread.
        coroutineWorkflow.provideSurface(surface, ThreadProvider.getExecutor(), new SurfaceReleaser(surface, surfaceTexture));
    }

    @Override
    public Object create(CancelListener cancelListener) {
        // The cancelListener argument is not used.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
