package app.actions

import android.content.Intent
import com.garvanix.android.receiver.SmsBroadcastReceiver

/**
 * Hands the SMS consent intent from the receiver to the fragment's launcher; a null intent is
 * ignored.
 */
class SmsCallback(private val fragment: OtpDialogFragment) : SmsBroadcastReceiver.ConsentIntentListener {
    override fun onConsentIntent(intent: Intent?) {
        if (intent != null) {
            fragment.permissionLauncher.launch(intent)
        }
    }
}
