/*
 * Builds an ExtrasReader for a given ActivityResultRegistry by pulling a context, navigator and
 * config from the shared CaptureDependencies.
 */
package app.di;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class CaptureFactoryImpl extends CaptureFactory {
    public final CaptureDependencies deps;

    public CaptureFactoryImpl(CaptureDependencies deps) {
        this.deps = deps;
    }

    @Override
    public final ExtrasReader create(ActivityResultRegistry registry) {
        // Each create call reads all three providers again; if a provider returns a different
        // type, the cast throws ClassCastException.
        CaptureDependencies d = this.deps;
        return new ExtrasReader(
                (Context) d.contextProvider.get(),
                (Navigator) d.navigatorProvider.get(),
                (IxsafenConfig) d.configProvider.get(),
                registry
        );
    }
}
