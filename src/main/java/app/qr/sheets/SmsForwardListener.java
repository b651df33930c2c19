/*
 * Forwards each SMS consent intent from the broadcast receiver to the fragment's consentLauncher,
 * launching it as received.
 */
package app.qr.sheets;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsForwardListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final OtpDialogFragment fragment;

    public SmsForwardListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        this.fragment.consentLauncher.launch(intent);
    }
}
