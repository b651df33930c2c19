package app.activation2

import app.auth5.CodeLookupService
import app.auth5.VerifyService
import app.auth6.UserRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.ReportApi
import testing.bankingApi

/** Registering an unregistered device with its online activation code; a blank code sends nothing. */
@RunWith(RobolectricTestRunner::class)
class OacDeviceRegistrationTest {

    private val server = MockWebServer()
    private val api = ReportApi(
        UserRepository(
            server.bankingApi()
        )
    )
    private val viewModel = BraleFenViewModel(VerifyService(api), CodeLookupService(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCodeGoesToTheOacRegistrationAndItsReferenceComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"code_reference":"ref-7"}}"""))
        viewModel.loading.value = true
        viewModel.submitActivationCode("09170000000", "123456")
        assertEquals("/ste/v4/auth/not-registered/register/device/oac", server.takeRequest().path)
        assertEquals("ref-7", viewModel.submitResult.value?.peekContent()?.codeReference)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aBlankCodeIsRefusedWithoutACall() = runBlocking {
        viewModel.submitActivationCode("09170000000", " ")
        assertNull(viewModel.submitResult.value)
        assertNotNull(viewModel.errorMessage.value)
        assertEquals(0, server.requestCount)
    }
}
