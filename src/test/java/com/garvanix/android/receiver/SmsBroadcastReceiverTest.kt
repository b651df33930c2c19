package com.garvanix.android.receiver

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import strings.StringTable

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsBroadcastReceiverTest {

    private val received = ArrayList<Intent?>()
    private val receiver = SmsBroadcastReceiver().apply {
        listener = object : SmsBroadcastReceiver.ConsentIntentListener {
            override fun onConsentIntent(intent: Intent?) {
                received.add(intent)
            }
        }
    }

    private fun broadcast(statusCode: Int, consent: Intent?) = Intent(StringTable.get(38200)).apply {
        putExtras(Bundle().apply {
            putParcelable(StringTable.get(38201), Status(statusCode))
            putParcelable(StringTable.get(38204), consent)
        })
    }

    @Test
    fun successHandsTheConsentIntentOn() {
        val consent = Intent("consent")
        receiver.onReceive(ApplicationProvider.getApplicationContext(), broadcast(CommonStatusCodes.SUCCESS, consent))
        assertEquals(1, received.size)
        assertSame(consent, received[0])
    }

    @Test
    fun timeoutAndOtherActionsHandNothingOn() {
        receiver.onReceive(ApplicationProvider.getApplicationContext(), broadcast(CommonStatusCodes.TIMEOUT, Intent("consent")))
        receiver.onReceive(ApplicationProvider.getApplicationContext(), Intent("other.action"))
        assertEquals(0, received.size)
    }
}
