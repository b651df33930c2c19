/*
 * Receives the consent intent from SmsBroadcastReceiver and launches it through the activity's
 * result launcher, so the intent is started by the activity rather than by the receiver.
 */
package app.otp2;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity;

public final class SmsCodeReceiverListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final MAADrataRoActivity activity;

    public SmsCodeReceiverListener(MAADrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        activity.getResultLauncher().launch(intent);
    }
}
