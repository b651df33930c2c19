/*
 * Context-available callback for InjectedUITFAgreement3Activity that runs the component lookup
 * once. The owner's injectionDone flag makes any repeated callback do nothing.
 */
package agreement;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity;

public final class UITFAgreement3ContextListener implements OnContextAvailableListener {
    public final InjectedUITFAgreement3Activity owner;

    public UITFAgreement3ContextListener(InjectedUITFAgreement3Activity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injectionDone) {
            // The flag is set before the lookup, so a nested or later callback skips it.
            this.owner.injectionDone = true;
            // Nothing to inject; only the component and activity type casts remain.
            Object component = this.owner.generatedComponent();
            // This cast throws ClassCastException unless the owner is a UITFAgreement3Activity.
            UITFAgreement3Activity activity = (UITFAgreement3Activity) this.owner;
        }
    }
}
