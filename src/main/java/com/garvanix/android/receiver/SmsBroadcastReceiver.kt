package com.garvanix.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import strings.StringTable

/**
 * Passes the SMS consent intent to listener. listener must be assigned before any broadcast
 * arrives, or the lateinit access throws.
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
                    val consentIntent =
                        extras!!.getParcelable<Intent>(StringTable.get(38204))
                    listener.onConsentIntent(consentIntent)
                }

                // Only verifies that the listener has been set.
                CommonStatusCodes.TIMEOUT -> listener
            }
        }
    }

    interface ConsentIntentListener {
        fun onConsentIntent(intent: Intent?)
    }
}
