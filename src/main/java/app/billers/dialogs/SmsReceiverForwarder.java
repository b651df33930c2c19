/*
 * Consent listener that hands each consent intent from the SMS broadcast receiver to the dialog
 * fragment's activity launcher.
 */
package app.billers.dialogs;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsReceiverForwarder implements SmsBroadcastReceiver.ConsentIntentListener {
    public final OtpDialogFragment fragment;

    public SmsReceiverForwarder(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        fragment.getActivityLauncher().launch(intent);
    }
}
