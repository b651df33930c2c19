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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class VerificationViewModelTest {

    private val server = MockWebServer()

    private val holder = ApiServiceHolder(
        ApiRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )

    // The one-time PIN screen's view model of an account-opening form.
    private val viewModel = VerificationViewModel(
        SubmitRequester(holder), StringRequester(holder), RequestLogin(holder), VerificationRequester(holder),
        ValidatedSubmitThreeFields(holder), CheckedRequestRunner(holder), ValidatedRequestRunner(holder),
        ValidatedDetailFetcher(holder)
    )

    @After
    fun stop() = server.shutdown()

    /** The submission resumes on the main looper once the reply is in: run it until loading drops. */
    private fun awaitSubmission() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theAcceptedPinPostsTheServerReplyForTheFormReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"MAF-7","status":"verified"}"""))
        viewModel.submitDrataRo("MAF-7", "123456", "otp-ref")
        awaitSubmission()
        assertEquals("POST /dvc/maf/otp/MAF-7", server.takeRequest().let { it.method + " " + it.path })
        assertEquals("verified", viewModel.secondDrataRoResponse.value!!.peekContent().status)
    }

    @Test
    fun aRejectedPinPostsTheFieldErrorsNotAMessage() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"code":"E1","errors":{"otp":["wrong pin"]}}"""))
        viewModel.submitDrataRo("MAF-7", "000000", "otp-ref")
        awaitSubmission()
        assertEquals(listOf("wrong pin"), viewModel.validationErrors.value!!.peekContent()["otp"])
        assertEquals("E1", viewModel.errorCode)
    }
}
