package app.terms

import android.os.Looper
import app.activation.result.CallB
import app.activation.result.CallC
import app.result.mapper.ResponseMapper
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.ActivationRepository
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class TncViewModelTest {

    private val server = MockWebServer()

    private val viewModel = ActivationRepository(
        ResponseMapper(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    ).let { TncViewModel(CallB(it), CallC(it)) }

    @After
    fun stop() = server.shutdown()

    /** The call resumes on the main looper once the reply is in: run it until loading drops. */
    private fun awaitCall() {
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun agreeingPostsSuccessAndARefusedDisagreePostsTheServerMessage() {
        server.enqueue(MockResponse().setBody("""{"message":"ok"}"""))
        viewModel.agreeToTnc()
        awaitCall()
        assertNotNull(viewModel.agreeSuccess.value)
        assertEquals("tnc_agree", viewModel.tncChoice)
        assertEquals(false, viewModel.loading.value)

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Try again later"}"""))
        viewModel.disagreeToTnc()
        awaitCall()
        assertEquals("Try again later", viewModel.errorMessage.value!!.peekContent())
        assertNull(viewModel.disagreeSuccess.value)
        assertEquals("tnc_disagree", viewModel.tncChoice)
        assertEquals(false, viewModel.loading.value)
    }
}
