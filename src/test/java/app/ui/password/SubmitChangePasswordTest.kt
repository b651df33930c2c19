package app.ui.password

import app.remote4.ApiRepository
import app.request2.SingleInputRequester
import app.request2.SubmitRequester
import holder.ComponentHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class SubmitChangePasswordTest {

    private val server = MockWebServer()

    private val holder = ComponentHolder(
        ApiRepository(
            server.bankingApi()
        )
    )

    private val viewModel = ChangePasswordViewModel(SubmitRequester(holder), SingleInputRequester(holder))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theServersMessageIsShownOnceThePasswordIsChanged() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"code":0,"detail":"","message":"Password changed","errors":{}},"message":"ok"}"""))
        viewModel.isLoading.value = true
        viewModel.submitChangePassword("old-secret", "new-secret", "new-secret")
        assertEquals("/ste/password/change", server.takeRequest().path)
        assertEquals("Password changed", viewModel.messageEvent.value?.peekContent())
        assertEquals(false, viewModel.isLoading.value)
    }

    /** The first step: the current password is checked before a new one may be nominated. */
    @Test
    fun theCurrentPasswordIsValidatedAndARefusalShowsTheServersMessage() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"message":"ok"}"""))
        viewModel.isLoading.value = true
        viewModel.confirmChange("old-secret")
        assertEquals("/ste/password/validate", server.takeRequest().path)
        assertEquals(Unit, viewModel.successEvent.value?.peekContent())
        assertEquals(false, viewModel.isLoading.value)

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Wrong password"}"""))
        viewModel.confirmChange("bad-secret")
        assertEquals("Wrong password", viewModel.errorMessage.value?.peekContent())
    }

    @Test
    fun aMissingConfirmationIsAFieldErrorAndNothingIsSent() = runBlocking {
        viewModel.submitChangePassword("old-secret", "new-secret", "")
        assertEquals(1, viewModel.validationErrors.value?.peekContent()?.size)
        assertNull(viewModel.messageEvent.value)
        assertEquals(0, server.requestCount)
    }
}
