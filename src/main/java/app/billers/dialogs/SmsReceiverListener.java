/*
 * Consent listener that launches the SMS consent intent through the held DrataRoActivity's result
 * launcher.
 */
package app.billers.dialogs;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;
import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

public final class SmsReceiverListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final DrataRoActivity activity;

    public SmsReceiverListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        // A null intent is dropped, so nothing is launched for it.
        if (intent != null) {
            activity.getResultLauncher().launch(intent);
        }
    }
}
