package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.RedemptionDetailsData
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Partial redemption: the confirm screen's header tells of a partial redemption. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PartialRedemptionConfirmTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun partialRedemptionConfirmSaysItRedeems() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        // as the redemption amount screen starts it (ViewClickListener): the summary and the COP details
        val extras = Bundle()
        RedemptionConfirmActivity.Extras.attach(extras)
        RedemptionConfirmActivity.Extras.summary = PaymentSummary(amount = "1000", sourceAccountNumber = "1234567890")
        RedemptionConfirmActivity.Extras.redeemData = RedemptionDetailsData(copNo = "42", productCurrency = "PHP")
        RedemptionConfirmActivity.Extras.attach(null)
        val intent = Intent(app, RedemptionConfirmActivity::class.java).putExtras(extras)
        val screen = Robolectric.buildActivity(RedemptionConfirmActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val header = screen.binding.headerText.text.toString()
        assertTrue(header, header.startsWith("You are currently partially redeeming your account."))
    }
}
