/*
 * Receives the consent intent delivered by SmsBroadcastReceiver and starts it through the
 * activity's result launcher. The outcome therefore returns to the MAFDrataRoActivity's result
 * callback and not to this listener.
 */
package app.listeners3;

import android.content.Intent;

import com.garvanix.android.receiver.SmsBroadcastReceiver;
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

public final class SmsIntentListener implements SmsBroadcastReceiver.ConsentIntentListener {
    public final MAFDrataRoActivity activity;

    public SmsIntentListener(MAFDrataRoActivity mAFDrataRoActivity) {
        this.activity = mAFDrataRoActivity;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        this.activity.getActivityResultLauncher().launch(intent);
    }
}
