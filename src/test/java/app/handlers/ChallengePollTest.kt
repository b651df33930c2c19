package app.handlers

import app.mfa4.MfaSubmitRepository
import app.mfa4.MfaViewPinRepository
import com.google.firebase.FirebaseApp
import com.solrator.identityGuard.mobile.sdk.Identity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wrapper.Wrapper

/** The transaction challenge polls the soft-token server for the transaction waiting on this device. */
@RunWith(RobolectricTestRunner::class)
class ChallengePollTest {

    // No bank API behind the repositories: the poll goes to the soft-token server only.
    private val viewModel = VerificationViewModel(MfaSubmitRepository(Wrapper(null)), MfaViewPinRepository(Wrapper(null)))

    @Test
    fun aPollThatFailsEndsInAnErrorMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        runBlocking { identityFetch(viewModel, identity, "http://127.0.0.1:9/") }

        assertNotNull(viewModel.errorEvent.value?.peekContent())
        assertNull(viewModel.transactionEvent.value)
    }
}
