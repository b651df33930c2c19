package app.ui.callbacks3

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** The fund transfer's one-time PIN sheet: a new code is sent, and the typed code confirms the transfer. */
@RunWith(RobolectricTestRunner::class)
class TransferOtpTest {

    private val server = MockWebServer()

    private val viewModel = BillViewModel(TransferOtpRepository(server.bankingApi()))

    @After
    fun stop() = server.shutdown()

    private fun awaitLoaded() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aResentCodeReachesTheSheet() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"refno\":\"FT1\",\"otp_reference\":\"REF2\"}}"))
        viewModel.resendOtp("FT1")
        awaitLoaded()
        assertEquals("/v5/ste/transfer/resendOtp/FT1", server.takeRequest().path)
        assertEquals("resend_ft_otp", viewModel.requestType)
        assertEquals("REF2", viewModel.successEvent.value?.peekContent()?.otpReference)
        assertNull(viewModel.messageEvent.value)
    }

    @Test
    fun theTypedCodeConfirmsTheTransfer() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"refno\":\"FT1\",\"amount\":\"100.00\"}}"))
        viewModel.confirmOtp("FT1", "123456", "REF1")
        awaitLoaded()
        val request = server.takeRequest()
        assertEquals("/v5/ste/transfer/FT1", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"otp\":\"123456\"") && body.contains("\"otp_reference\":\"REF1\""))
        assertEquals("100.00", viewModel.messageEvent.value?.peekContent()?.amount)
        assertNull(viewModel.errorEvent.value)
    }

    @Test
    fun aRefusedCodePostsTheErrorAndStopsTheSpinner() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("{\"message\":\"Invalid OTP\"}"))
        viewModel.confirmOtp("FT1", "000000", "REF1")
        awaitLoaded()
        assertNull(viewModel.messageEvent.value)
        assertNotNull(viewModel.errorEvent.value)
        assertFalse(viewModel.loading.value!!)
    }
}
