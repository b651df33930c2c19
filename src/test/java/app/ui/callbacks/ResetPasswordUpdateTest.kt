package app.ui.callbacks

import android.os.Looper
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
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsHolder
import testing.bankingApi

/** Forgot password by deposit account (the validate_account step), and the reset-password update: field errors from the server win over its message; success posts once. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordUpdateTest {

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

    private fun update() {
        viewModel.updateResetPassword("security", "answers", JSONArray().put("first"), true)
        assertEquals(true, viewModel.isLoading.value)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun fieldErrorsFromTheServerArePostedInsteadOfTheMessage() {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("{\"message\":\"invalid\",\"errors\":{\"answer\":[\"wrong\"]}}"))
        update()
        assertEquals(listOf("wrong"), viewModel.validationErrors.value?.peekContent()?.get("answer"))
        assertNull(viewModel.errorMessage.value)
        assertNull(viewModel.successEvent.value)
    }

    @Test
    fun anAcceptedUpdatePostsSuccess() {
        server.enqueue(MockResponse().setBody("{\"data\":null}"))
        update()
        assertNotNull(viewModel.successEvent.value)
        assertNull(viewModel.errorMessage.value)
        assertEquals(1, server.requestCount)
    }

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
