package app.dialogs2

import android.os.Looper
import app.activation.ActivationRepository
import app.di.component.ApiClient
import app.flow.adapter.SuspendCallAdapter
import app.network.api.CredentialVerifier
import app.network.api.FetchByFourKeysService
import app.network.api.FetchByPairService
import app.network.api.FetchByTwoKeysService
import app.network.api.FetchDetailService
import app.network.api.FetchWithFlagService
import app.profile.ProfileLoader
import app.profile2.ProfileRepository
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
import testing.bankingApi

/** The COP enrollment sheet's submit: a failure goes to the field errors or to the message, never both. */
@RunWith(RobolectricTestRunner::class)
class CopEnrollSubmitTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val client = ApiClient(ActivationRepository(api))

    private val viewModel = BraleFenViewModel(
        ProfileLoader(SuspendCallAdapter(ProfileRepository(api))),
        FetchByTwoKeysService(client),
        FetchByPairService(client),
        FetchDetailService(client),
        FetchByFourKeysService(client),
        CredentialVerifier(client),
        FetchWithFlagService(client)
    )

    @After
    fun stop() = server.shutdown()

    private fun awaitLoad() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRejectedFieldPostsOnlyTheFieldErrors() {
        viewModel.submitDetails("1234", "Juan1", "12", "34")
        awaitLoad()
        assertEquals(1, viewModel.validationErrors.value?.peekContent()?.size)
        assertNull(viewModel.errorMessage.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aServerFailurePostsOnlyTheMessage() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.submitDetails("1234", "Juan", "0526", "789")
        assertEquals(true, viewModel.loading.value)
        awaitLoad()
        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertEquals(1, server.requestCount)
    }
}
