package app.cardless.mfa;

import app.mfa3.MfaActivationDialogFragment;

/**
 * Listens for success from the MFA activation dialog on behalf of a DeviceDataSheet. On success it
 * only checks that the sheet reference is not null.
 */
public final class SuccessCallback implements MfaActivationDialogFragment.OnSuccessListener {

    public final DeviceDataSheet owner;

    public SuccessCallback(DeviceDataSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        DeviceDataSheet sheet = this.owner;
        sheet.getClass();
    }
}
