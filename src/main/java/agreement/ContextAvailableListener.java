/*
 * Runs the one-time component lookup for an activity once its context is available, and routeId
 * picks which activity class to assume. Route 0 casts to InjectedUITFAgreement2Activity and is
 * guarded by that class's injectionDone flag. Any other value casts to InjectingComponentActivity
 * and is guarded by that class's injected flag. In both branches the flag is set before the
 * component is fetched, so a later callback skips the work.
 */
package agreement;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.accountlocation.InjectingComponentActivity;

import com.garvanix.android.ui.mobile_account_application.account_location.OpeningAccountLocationActivity;
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * 0 selects the InjectedUITFAgreement2Activity branch, and every other value falls to default.
     * InjectedUITFAgreement2Activity registers this listener with 0.
     */
    public final int routeId;
    public final AppCompatActivity activity;

    public ContextAvailableListener(AppCompatActivity activity, int routeId) {
        this.routeId = routeId;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (routeId) {
            case 0 -> {
                // If routeId does not match the activity's real class, this cast throws
                // ClassCastException.
                if (!(((InjectedUITFAgreement2Activity) this.activity).injectionDone)) {
                    ((InjectedUITFAgreement2Activity) this.activity).injectionDone = true;
                    // Nothing to inject; only the component and activity type casts remain.
                    Object component = ((InjectedUITFAgreement2Activity) this.activity).generatedComponent();
                    UITFAgreement2Activity agreementActivity = (UITFAgreement2Activity) this.activity;
                }
            }
            default -> {
                if (!(((InjectingComponentActivity) this.activity).injected)) {
                    ((InjectingComponentActivity) this.activity).injected = true;
                    // Nothing to inject; only the component and activity type casts remain.
                    Object component = ((InjectingComponentActivity) this.activity).generatedComponent();
                    OpeningAccountLocationActivity locationActivity = (OpeningAccountLocationActivity) this.activity;
                }
            }
        }
    }
}
