/*
 * Runs the host activity's one-time component lookup when the activity first gets a context.
 */
package app.ui.enrollment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity;

/**
 * Performs the one-time component lookup of its host activity once a context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableBaseActivity host;

    public ContextAvailableListener(InjectableBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the lookup, so later context callbacks skip it. The cast throws a
        // ClassCastException if the host is any other activity type.
        if (!host.injected) {
            host.injected = true;
            Object injector = host.generatedComponent();
            RiskProfileSuccessActivity activity = (RiskProfileSuccessActivity) host;
            injector.getClass();
        }
    }
}
