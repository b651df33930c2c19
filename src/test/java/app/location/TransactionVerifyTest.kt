package app.location

import app.mfa4.MfaAuthRepository
import app.mfa4.MfaAuthTransactionRequester
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrapper.Wrapper

/** The QR transfer's MFA sheet verifies the transfer through its view model. */
@RunWith(RobolectricTestRunner::class)
class TransactionVerifyTest {

    // No API behind the repository: a request that got past the input checks would fail here.
    private val viewModel = MfaViewModel(MfaAuthTransactionRequester(Wrapper(null)), MfaAuthRepository(Wrapper(null)))

    @Test
    fun blankTransactionIdEndsInAMessageWithoutARequest() {
        viewModel.loading.value = true
        runBlocking { TransactionVerifyCoroutine(viewModel, "login-token", "", "REF-1").execute() }

        assertNotNull(viewModel.errorMessage.value?.peekContent())
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.transactionResult.value)
        assertEquals(false, viewModel.loading.value)
    }
}
