/*
 * Listener for consent intents from SmsBroadcastReceiver; each received intent is passed unchanged
 * to launch on the launcher returned by the fragment's getSmsConsentLauncher.
 */
package app.ui.callbacks3;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsReceivedListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final OtpDialogFragment fragment;

    @Override // com.garvanix.android.receiver.SmsBroadcastReceiver.ConsentIntentListener
    public final void onConsentIntent(Intent intent) {
        fragment.getSmsConsentLauncher().launch(intent);
    }

    public SmsReceivedListener(OtpDialogFragment otpDialogFragment) {
        this.fragment = otpDialogFragment;
    }
}
