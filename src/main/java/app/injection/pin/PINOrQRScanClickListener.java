/*
 * Click handler shared by the PIN activity and the saved-QR payments activity, with action
 * choosing what a click does.
 */
package app.injection.pin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity;
import com.garvanix.android.ui.pin.PINActivity;
import com.garvanix.android.ui.qr_scan.QRScanActivity;

public final class PINOrQRScanClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public PINOrQRScanClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 appends StringTable entry 3485 to the PIN and returns. Any other value treats
        // the activity as a SavedPaymentsViaQRActivity, so pairing a nonzero action with a
        // PINActivity throws ClassCastException.
        switch (this.action) {
            case 0: ((PINActivity)this.activity).appendPin(StringLookup.StringTable.get(3485)); return;
            default:  {
                Context instance = ((SavedPaymentsViaQRActivity)this.activity);
                // Starts the QR scan screen on top of the current activity, which stays open.
                instance.startActivity(new Intent( instance, QRScanActivity.class));
            }
        }
    }

}
