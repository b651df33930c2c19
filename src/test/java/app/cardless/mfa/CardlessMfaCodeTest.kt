package app.cardless.mfa

import app.mfa4.AccountAuthRepository
import app.mfa4.MfaTokenRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrapper.Wrapper

/** The cardless MFA challenge: a blank code is refused before any request, and loading ends. */
@RunWith(RobolectricTestRunner::class)
class CardlessMfaCodeTest {

    private val viewModel = MfaChallengeViewModel(AccountAuthRepository(Wrapper(null)), MfaTokenRepository(Wrapper(null)))

    @Test
    fun aBlankCodeIsReportedWithoutAVerificationResult() {
        viewModel.loading.value = true

        runBlocking { SubmitVerificationCode(viewModel, "tx-1", "").invoke() }

        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.verificationResult.value)
        assertEquals(false, viewModel.loading.value)
    }
}
