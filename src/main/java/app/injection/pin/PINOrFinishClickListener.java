/*
 * Click handler shared by two screens, the PIN activity and the saved-QR payments activity, with
 * action choosing which one it acts on.
 */
package app.injection.pin;

import android.view.View;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity;
import com.garvanix.android.ui.pin.PINActivity;

public final class PINOrFinishClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public PINOrFinishClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 appends StringTable entry 3416 to the PIN. Any other value, such as 1, finishes
        // the activity, which must then be a SavedPaymentsViaQRActivity.
        switch (this.action) {
            case 0: ((PINActivity)this.activity).appendPin(StringLookup.StringTable.get(3416)); return;
            default: ((SavedPaymentsViaQRActivity)this.activity).finish();
        }
    }

}
