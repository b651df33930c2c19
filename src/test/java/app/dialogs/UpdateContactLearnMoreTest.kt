package app.dialogs

import android.os.Looper
import app.activation.result.CallA
import app.result.mapper.ResponseMapper
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.ActivationRepository
import testing.bankingApi

/** Updating contact details: the sheet shows the server's learn-more text. */
@RunWith(RobolectricTestRunner::class)
class UpdateContactLearnMoreTest {

    private val server = MockWebServer()

    private val viewModel = UpdateContactViewModel(
        CallA(ActivationRepository(ResponseMapper(server.bankingApi(GsonBuilder().serializeNulls().create()))))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLearnMoreTextReachesTheSheet() {
        server.enqueue(MockResponse().setBody("""{"message":"Visit a branch to update your mobile number."}"""))
        viewModel.fetchLearnMore()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("GET /onboarding/update_contact/learn_more", server.takeRequest().let { it.method + " " + it.path })
        assertEquals("Visit a branch to update your mobile number.", viewModel.message.value)
        assertNull(viewModel.errorMessage.value)
    }
}
