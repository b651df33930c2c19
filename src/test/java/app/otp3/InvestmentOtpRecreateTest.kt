package app.otp3

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The investment's one-time PIN sheet: a sheet that the system recreates (a rotation) keeps its code, countdown and request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class InvestmentOtpRecreateTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRecreatedSheetKeepsItsCodeAndCountdown() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        // The confirm screen opens with the investment's summary, as AmountClickListener hands it over.
        val extras = Bundle()
        try {
            InvestmentConfirmActivity.Variables.attachBundle(extras)
            InvestmentConfirmActivity.Variables.summary = PaymentSummary(amount = "1000", currencySymbol = "PHP")
        } finally {
            InvestmentConfirmActivity.Variables.attachBundle(null)
        }
        val intent = Intent(app, InvestmentConfirmActivity::class.java).putExtras(extras)
        val controller = Robolectric.buildActivity(InvestmentConfirmActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val userData = GenericUserData(referenceNo = "INV-7", otpReference = "R7", otpExpiry = "00:05:00", recipient = "09171234567")
        val sheet = OtpDialogFragment.newInstance(userData, "FROM_INVESTMENT", PaymentSummary(amount = "1000"))
        sheet.show(controller.get().supportFragmentManager, "otp")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val recreated = controller.get().supportFragmentManager.findFragmentByTag("otp") as OtpDialogFragment
        assertEquals("09171234567", recreated.binding.txtMobileNumber.text.toString())
        assertNotNull(recreated.resendTimer)
        assertEquals("FROM_INVESTMENT", recreated.source)
        assertEquals("INV-7", recreated.refNo)
    }
}
