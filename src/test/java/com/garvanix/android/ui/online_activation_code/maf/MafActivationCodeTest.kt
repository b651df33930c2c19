package com.garvanix.android.ui.online_activation_code.maf

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Activation code (banking services): the accepted code opens the one-time PIN step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class MafActivationCodeTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun acceptedCodeOpensThePinStep() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"otp_reference\":\"R1\",\"otp_expires_in\":\"00:05:00\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // The extras its launchers put (UiActionFunction 4, ActivationFlowCallback 2).
        val extras = Bundle()
        with(MAFBraleFenCodeActivity.Extras) {
            try {
                currentBundle = extras
                referrer = "FROM_BANKING_SERVICES"
                contactDetails = ContactDetailsData(oacRecipient = "juan@mail.ph", oacReference = "AB12", oacExpiresIn = "00:05:00")
            } finally {
                currentBundle = null
            }
        }
        val activity = Robolectric.buildActivity(MAFBraleFenCodeActivity::class.java,
            Intent(app, MAFBraleFenCodeActivity::class.java).replaceExtras(extras)).setup().get()
        activity.binding.txtOAC.setText("123456")
        activity.binding.confirmButton.performClick()
        val deadline = System.currentTimeMillis() + 10000
        while (activity.viewModel.loadingState.value != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(MAFDrataRoActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
