/*
 * Context listener that performs the one-time injection step for a FundTransferBaseActivity. It
 * marks the owner as injected before touching the component. It then fetches the generated
 * component, which creates the component manager on first use.
 */
package app.fundtransfer.qr;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity;

public final class FundTransferInjector implements OnContextAvailableListener {
    public final FundTransferBaseActivity owner;

    public FundTransferInjector(FundTransferBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context it) {
        // The flag is set before the work is done, so a second context callback does nothing.
        if (!owner.injected) {
            owner.injected = true;
            Object component = this.owner.generatedComponent();
            // Throws ClassCastException if the owner is any other subclass of
            // FundTransferBaseActivity.
            FundTransferViaQRActivity activity = (FundTransferViaQRActivity) owner;
            // Nothing is injected; the component is only checked for null.
            component.getClass();
        }
    }
}
