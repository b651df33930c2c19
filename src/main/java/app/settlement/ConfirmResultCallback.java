/*
 * Handles a boolean activity result for the settlement account confirmation screen. A true result
 * submits the accounts when location services are on, or opens the location settings dialog
 * otherwise. A false result shows a toast with a string-table message.
 */
package app.settlement;

import androidx.activity.result.ActivityResultCallback;

import app.auth.LocationUtils;
import app.strings.StringTable;
import app.ui4.ToastFactory;

import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity;

public final class ConfirmResultCallback implements ActivityResultCallback<Boolean> {

    public final UpdateSettlementAccountConfirmActivity object;

    public ConfirmResultCallback(UpdateSettlementAccountConfirmActivity ctx) {
        this.object = ctx;
    }

    @Override
    public void onActivityResult(Boolean result) {
        // Unboxing throws NullPointerException on a null result.
        boolean flag = result;
        if (flag) {
            // Location is checked when the result arrives; after the settings dialog opens,
            // nothing here submits again.
            if (LocationUtils.isLocationEnabled(object)) {
                object.submitAccounts();
            } else {
                LocationUtils.showLocationSettingsDialog(object);
            }
        } else {
            ToastFactory.makeToast(object, StringTable.get(30306)).show();
        }
    }
}
