package app.otp

import android.content.Intent
import com.garvanix.android.receiver.SmsBroadcastReceiver

/** Hands the SMS consent intent to the sheet's launcher, whose result fills the PIN (ResultCallback kind 0). */
internal class OtpSmsListener(private val owner: OtpDialogFragment) : SmsBroadcastReceiver.ConsentIntentListener {
    override fun onConsentIntent(intent: Intent?) {
        if (intent != null) {
            owner.resultLauncher.launch(intent)
        }
    }
}
