package app.cardless.mfa

import app.mfa4.AccountAuthRepository
import app.mfa4.MfaTokenRepository
import com.google.firebase.FirebaseApp
import com.solrator.identityGuard.mobile.sdk.Identity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun aChallengePollThatFailsEndsInAMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        runBlocking { FetchTransaction(viewModel, identity, "http://127.0.0.1:9/").invoke() }

        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.transactionEvent.value)
    }
}
