package verifyuser

import app.auth.activation.ActivationRepository
import app.data.DataHolder
import auth.RegisterUseCase
import auth.UpdateProfileUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Creating new credentials during enrollment: an empty password is one field error and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class NonExistingUserCreateTest {

    private val server = MockWebServer()
    private val holder = DataHolder(ActivationRepository(server.bankingApi()))
    private val viewModel = VerifyUserViewModel(RegisterUseCase(holder), UpdateProfileUseCase(holder))

    @After
    fun stop() = server.shutdown()

    @Test
    fun anEmptyPasswordIsOneFieldErrorWithoutACall() = runBlocking {
        viewModel.loading.value = true
        viewModel.submitProfileUpdate("OB-1", "juan.cruz", "", "", "Pixel", "Android 14", "Google")
        assertEquals(1, viewModel.validationErrors.value!!.peekContent().size)
        assertNull(viewModel.errorMessage.value)
        assertNull(viewModel.navigateEvent.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals(0, server.requestCount)
    }
}
