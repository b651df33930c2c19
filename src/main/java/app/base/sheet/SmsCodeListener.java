/*
 * Forwards each SMS consent intent from SmsBroadcastReceiver to the OtpDialogFragment's
 * smsPermissionLauncher, which launches it.
 */
package app.base.sheet;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsCodeListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final OtpDialogFragment dialog;

    @Override
    public final void onConsentIntent(Intent consentIntent) {
        this.dialog.smsPermissionLauncher.launch(consentIntent);
    }

    public SmsCodeListener(OtpDialogFragment otpDialogFragment) {
        this.dialog = otpDialogFragment;
    }
}
