package app.otp2

import android.os.Looper
import app.api3.CheckedRequestRunner
import app.api3.ValidatedDetailFetcher
import app.api3.ValidatedRequestRunner
import app.api3.ValidatedSubmitThreeFields
import app.di.ApiServiceHolder
import app.remote6.RequestLogin
import app.remote6.StringRequester
import app.remote6.SubmitRequester
import app.remote6.VerificationRequester
import app.repository.ApiRepository
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** Opening an account: the mobile number's one-time PIN is checked for the application (MAADrataRoActivity). */
@RunWith(RobolectricTestRunner::class)
class MaoOtpValidateTest {

    private val server = MockWebServer()

    private val holder = ApiServiceHolder(ApiRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))

    private val viewModel = VerificationViewModel(
        SubmitRequester(holder), StringRequester(holder), RequestLogin(holder), VerificationRequester(holder),
        ValidatedSubmitThreeFields(holder), CheckedRequestRunner(holder), ValidatedRequestRunner(holder),
        ValidatedDetailFetcher(holder)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAcceptedPinPostsTheVerifiedApplication() {
        server.enqueue(MockResponse().setBody("""{"refno":"MAO-7","status":"verified"}"""))
        viewModel.validateDrataRo("MAO-7", "123456", "otp-ref")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val request = server.takeRequest()
        assertEquals("POST /dvc/mao/otp/MAO-7", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("123456") && body.contains("otp-ref"))
        assertEquals("verified", viewModel.drataRoResponse.value!!.peekContent().status)
        assertNull(viewModel.errorMessage.value)
    }
}
