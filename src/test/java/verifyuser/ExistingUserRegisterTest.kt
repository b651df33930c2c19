package verifyuser

import app.auth.activation.ActivationRepository
import app.data.DataHolder
import auth.RegisterUseCase
import auth.UpdateProfileUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Linking an enrollment to existing credentials: a missing card number is a field error and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ExistingUserRegisterTest {

    private val server = MockWebServer()
    private val holder = DataHolder(
        ActivationRepository(
            server.bankingApi()
        )
    )
    private val viewModel = VerifyUserViewModel(RegisterUseCase(holder), UpdateProfileUseCase(holder))

    @After
    fun stop() = server.shutdown()

    @Test
    fun aMissingCardNumberIsAFieldErrorWithoutACall() = runBlocking {
        viewModel.loading.value = true
        viewModel.submitCode("001234567890", "", "12/30", "09170000000", "a@b.c", "user")
        assertNotNull(viewModel.validationErrors.value)
        assertNull(viewModel.errorMessage.value)
        assertNull(viewModel.navigateEvent.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals(0, server.requestCount)
    }
}
