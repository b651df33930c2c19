package app.ui.callbacks

import app.flow.adapter.SuspendCallAdapter
import app.profile.ProfileLoader
import app.profile2.ProfileRepository
import app.remote.api.ConfigHolder
import app.remote.api.FormFieldsPoster
import app.remote.api.FormPoster
import app.remote.api.JsonPoster
import app.remote.api.TransferSubmitter
import bralefen.BraleFenRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsHolder
import testing.bankingApi

/** Forgot password, verified by deposit account: the reset screen's validate_account step. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordValidateAccountTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val settings = SettingsHolder(BraleFenRepository(api))

    private val viewModel = ResetPasswordViewModel(
        ProfileLoader(SuspendCallAdapter(ProfileRepository(api))),
        ConfigHolder(settings),
        JsonPoster(settings),
        FormPoster(settings),
        TransferSubmitter(settings),
        FormFieldsPoster(settings)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAccountIsSentAndTheCodeReferenceIsPosted() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"code_reference\":\"REF-5\"}}"))
        viewModel.isLoading.value = true
        viewModel.LoadDataJob("001234567890", "juan", "juan@example.com", "device-1")
        val request = server.takeRequest()
        assertEquals("POST /v3/reset_password/initialize/account", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("001234567890") && body.contains("juan@example.com"))
        assertEquals("REF-5", viewModel.activationCodeResult.value!!.peekContent().codeReference)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.isLoading.value)
    }
}
