package app.camera.quirks3

import auth.usecase.AccountLookupUseCase
import auth.usecase.BiometricMfaUseCase
import auth.usecase.CardVerificationUseCase
import auth.usecase.CredentialLoginUseCase
import auth.usecase.CreditCardUnlockUseCase
import auth.usecase.SecondFactorUseCase
import auth.usecase.ValidateTokenUseCase
import com.google.firebase.FirebaseApp
import com.solrator.identityGuard.mobile.sdk.Identity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.holder.SettingsHolder

/** The card control sheet polls the soft-token server for its challenge transaction. */
@RunWith(RobolectricTestRunner::class)
class CardControlPollTest {

    // No bank API behind the use cases: the poll goes to the soft-token server only.
    private val api = SettingsHolder(null)
    private val viewModel = CardUnlockViewModel(
        CredentialLoginUseCase(api), ValidateTokenUseCase(api), SecondFactorUseCase(api), CreditCardUnlockUseCase(api),
        CardVerificationUseCase(api), AccountLookupUseCase(api), BiometricMfaUseCase(api)
    )

    @Test
    fun aPollThatFailsEndsInAnErrorMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        runBlocking { IdentityRegistrationAction(viewModel, identity, "http://127.0.0.1:9/").invoke() }

        assertNotNull(viewModel.errorMessage.value?.peekContent())
        assertNull(viewModel.transactionResult.value)
    }
}
