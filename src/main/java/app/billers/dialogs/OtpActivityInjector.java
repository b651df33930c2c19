/*
 * Context-available callback, registered by OtpBaseActivity's constructor, that requests the
 * activity's generated component the first time a context becomes available.
 */
package app.billers.dialogs;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class OtpActivityInjector implements OnContextAvailableListener {
    public final OtpBaseActivity activity;

    public OtpActivityInjector(OtpBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context contextAware) {
        // The activity's injected flag makes any later context callback skip the request.
        if (!activity.injected) {
            activity.injected = true;
            // Fails early if the component is missing or of the wrong type.
            activity.generatedComponent().getClass();
        }
    }
}
