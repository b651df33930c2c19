/*
 * Requests the generated component of a FundTransferViaQRFailedInjectedActivity when that
 * activity's context becomes available. This makes getComponentManager build the manager if it
 * does not exist yet.
 */
package app.fundtransfer.qrfailed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class FundTransferViaQRFailedContextListener implements OnContextAvailableListener {
    public final FundTransferViaQRFailedInjectedActivity component;

    public FundTransferViaQRFailedContextListener(FundTransferViaQRFailedInjectedActivity fundTransferViaQRFailedInjectedActivity) {
        this.component = fundTransferViaQRFailedInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        FundTransferViaQRFailedInjectedActivity fundTransferViaQRFailedInjectedActivity = this.component;
        // Only the first event acts. The flag is raised before the call, so even a repeated event
        // leaves one request per activity instance.
        if (!fundTransferViaQRFailedInjectedActivity.injected) {
            fundTransferViaQRFailedInjectedActivity.injected = true;
            // creates the activity component; there are no members to inject
            fundTransferViaQRFailedInjectedActivity.generatedComponent();
        }
    }
}
