/*
 * Runs one-time injection for a SecurityBaseActivity once its context is available. The first
 * callback sets the owner's injected flag, fetches its generated component and casts the owner to
 * SecurityActivity; any later callback skips all of this.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.security.SecurityActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final SecurityBaseActivity owner;

    public ContextAvailableInjector(SecurityBaseActivity securityBaseActivity) {
        this.owner = securityBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        if (!owner.injected) {
            owner.injected = true;
            // Verifies the generated component and the activity's type.
            Object injector = owner.generatedComponent();
            // Throws ClassCastException if the owner is not a SecurityActivity.
            SecurityActivity activity = (SecurityActivity) owner;
            injector.getClass();
        }
    }
}
