/*
 * Receives a consent intent from the SMS broadcast receiver and launches it through the activity's
 * SMS consent launcher; a null intent is dropped without launching anything.
 */
package app.drataro.handlers;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity;

public final class SmsReceivedListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final DrataRoActivity activity;

    public SmsReceivedListener(DrataRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        if (intent != null) {
            activity.getSmsConsentLauncher().launch(intent);
        }
    }
}
