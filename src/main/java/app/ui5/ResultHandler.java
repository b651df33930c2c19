/*
 * Activity-result callback whose kind decides both how the result is read and what the target must
 * be. Kind 0 expects an ActivityResult and a TransferInfoFragment target: on RESULT_OK it adds a
 * new AdvertiseFragment with no session id under a tag, and otherwise it shows a short toast. Any
 * other kind expects a Boolean result and a PayBillsViaQRConfirmActivity. When the result is true,
 * it starts the payment if location is enabled or shows the location settings dialog if not. When
 * it is false, it shows a toast.
 */
package app.ui5;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.auth.LocationUtils;
import app.strings.StringTable;
import app.ui4.ToastFactory;

import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity;

public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object __) {
        switch (this.kind) {
            case 0 -> {
                // A kind that does not match the actual result or target type fails at these casts
                // with ClassCastException.
                ActivityResult result = (ActivityResult) __;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    var scanResult = new AdvertiseFragment();
                    scanResult.setSessionId(null);
                    ((TransferInfoFragment) target).addFragmentWithTag(
                            scanResult,
                            StringTable.get(11227)
                    );
                } else {
                    Toast.makeText(((TransferInfoFragment) target).requireContext(),
                            StringTable.get(11228),
                            Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // Unboxing throws NullPointerException if the result is null.
                boolean result = (boolean) __;
                if (result) {
                    // Payment starts only when location is already enabled. Otherwise the user is
                    // sent to the settings dialog and no payment is started.
                    if (LocationUtils.isLocationEnabled(
                            ((PayBillsViaQRConfirmActivity) target))) {
                        ((PayBillsViaQRConfirmActivity) target).initiatePayment();
                    } else {
                        LocationUtils.showLocationSettingsDialog(
                                ((PayBillsViaQRConfirmActivity) target));
                    }
                } else {
                    ToastFactory.makeToast(((PayBillsViaQRConfirmActivity) target),
                            StringTable.get(11226)).show();
                }
            }
        }
    }
}
