/*
 * Context-available callback for InjectedUITFAgreement1Activity that runs the component lookup
 * once. The owner's injectionDone flag makes any repeated callback do nothing.
 */
package agreement;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity;

public final class UITFAgreement1ContextListener implements OnContextAvailableListener {
    public final InjectedUITFAgreement1Activity owner;

    public UITFAgreement1ContextListener(InjectedUITFAgreement1Activity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injectionDone) {
            // The flag is set before the lookup, so a nested or later callback skips it.
            this.owner.injectionDone = true;
            // Nothing to inject; only the component and activity type casts remain.
            Object component = this.owner.generatedComponent();
            // This cast throws ClassCastException unless the owner is a UITFAgreement1Activity.
            UITFAgreement1Activity activity = (UITFAgreement1Activity) this.owner;
        }
    }
}
