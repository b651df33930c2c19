package com.garvanix.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import strings.StringTable

/**
 * Passes the SMS consent intent to listener, or, to an SmsBroadcastReceiverListener, the broadcast
 * itself and the timeout. listener must be assigned before any broadcast arrives, or the lateinit
 * access throws.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    lateinit var listener: ConsentIntentListener
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals(
                StringTable.get(
                    38200
                ), false
            )
        ) {
            val extras = intent?.extras
            // Expects the status extra to be present; a null value fails the non-null cast.
            val status = extras?.get(StringTable.get(38201)) as Status
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // A retriever listener reads the message from the broadcast itself.
                    val retriever = listener
                    if (retriever is SmsBroadcastReceiverListener) retriever.onSuccess(intent) else {
                    val consentIntent =
                        extras!!.getParcelable<Intent>(StringTable.get(38204))
                    listener.onConsentIntent(consentIntent)
                    }
                }

                // Throws if the listener has not been set; only a retriever listener hears of it.
                CommonStatusCodes.TIMEOUT -> (listener as? SmsBroadcastReceiverListener)?.onFailure()
            }
        }
    }

    interface ConsentIntentListener {
        fun onConsentIntent(intent: Intent?)
    }

    /**
     * The SMS Retriever form: onSuccess gets the broadcast (its SmsRetriever.EXTRA_SMS_MESSAGE
     * holds the text), onFailure the timeout.
     */
    interface SmsBroadcastReceiverListener : ConsentIntentListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
        override fun onConsentIntent(intent: Intent?) = onSuccess(intent)
    }
}
