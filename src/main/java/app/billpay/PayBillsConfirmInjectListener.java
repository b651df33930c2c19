/*
 * Context-available listener that, once per activity, reads the pay-bills confirm activity's
 * component and checks that the activity is a PayBillsConfirmActivityV2.
 */
package app.billpay;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2;

public final class PayBillsConfirmInjectListener implements OnContextAvailableListener {
    public final PayBillsConfirmHiltActivity activity;

    public PayBillsConfirmInjectListener(PayBillsConfirmHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag is stored on the activity and set before any other work, so repeated
        // context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            // Nothing is injected; the component and target types are only resolved and checked.
            Object component = activity.generatedComponent();
            // Throws ClassCastException if the activity is not a PayBillsConfirmActivityV2.
            PayBillsConfirmActivityV2 target = (PayBillsConfirmActivityV2) activity;
            component.getClass();
        }
    }
}
