/*
 * Holds the card-unlock screen's state as LiveData and runs its work in coroutines on the main
 * dispatcher, all children of one Job. The public methods launch suspend functions that call an
 * injected use case, then post the result wrapped in Event, or pass a Result.Failed to
 * handleFailure. mfaUnlockCard sets loading to true before it launches, and submitUnlock clears it
 * once the call returns, whatever the outcome. Observers read the MutableLiveData fields below,
 * and each posted value is wrapped in an Event.
 */
package app.camera.quirks3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.usecase.AccountLookupUseCase
import auth.usecase.BiometricMfaUseCase
import auth.usecase.CardVerificationUseCase
import auth.usecase.CredentialLoginUseCase
import auth.usecase.CreditCardUnlockUseCase
import auth.usecase.SecondFactorUseCase
import auth.usecase.ValidateTokenUseCase
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericResponseData
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.models.InitializeUnlockMFAData
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.Result
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardUnlockViewModel @Inject constructor(
    val cardRepository: CredentialLoginUseCase,
    val unlockRepository: ValidateTokenUseCase,
    val mfaRepository: SecondFactorUseCase,
    val initRepository: CreditCardUnlockUseCase,
    internal val creditCardRepository: CardVerificationUseCase,
    val mfaUnlockRepository: AccountLookupUseCase,
    internal val mfaStatusRepository: BiometricMfaUseCase
) : ViewModel(), CoroutineScope {

    private val viewModelJob = Job()
    /**
     * The Main dispatcher lets coroutines set LiveData.value directly, which must happen on the
     * main thread, and the shared Job lets onCleared cancel them together.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + viewModelJob

    @JvmField val loading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<Event<String>>()
    val genericResponse = MutableLiveData<Event<GenericResponseData>>()
    val creditCardInit = MutableLiveData<Event<InitializeCreditCardUnlockData>>()
    val unlockMfaInit = MutableLiveData<Event<InitializeUnlockMFAData>>()
    val creditCardInitResult = MutableLiveData<Event<InitializeCreditCardUnlockData>>()
    val mfaCreditCardResult = MutableLiveData<Event<MFACreditCardUnlockData>>()
    val mfaUnlockResult = MutableLiveData<Event<MFACreditCardUnlockData>>()
    val toggleResult = MutableLiveData<Event<Boolean>>()
    val transactionResult = MutableLiveData<Event<Transaction>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Validation errors take precedence: a non-empty validation map goes to validationErrors and
     * the message is not posted, otherwise errorMessage receives result.message.
     */
    internal fun handleFailure(result: Result.Failed) {
        result.errorCode
        if (result.validation.isNotEmpty()) {
            validationErrors.value = Event(result.validation)
        } else {
            errorMessage.value = Event(result.message)
        }
    }

    /** Biometric card unlock (the MFA sheet's prompt); mfaUnlockResult or the failure is posted. */
    fun mfaUnlockCard(cardNo: String, code: String, token: String) {
        // Set before launching so the spinner appears at once; submitUnlock sets it back to false
        // when the use case returns, on success or failure.
        loading.value = true
        launch { submitUnlock(cardNo, code, token) }
    }

    /** Answers the challenge transaction; the result is posted to toggleResult. */
    fun signTransaction(transaction: Transaction, identity: Identity, pairing: String) {
        // Unlike mfaUnlockCard, this leaves loading untouched.
        launch { confirmTransaction(transaction, identity, pairing) }
    }

    /** Polls for the pending challenge transaction; one found is posted to transactionResult. */
    fun fetchTransaction(identity: Identity, alias: String) {
        launch { IdentityRegistrationAction(this@CardUnlockViewModel, identity, alias).invoke() }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started through this class's own launch, so none writes to
        // LiveData after the ViewModel is cleared.
        viewModelJob.cancel()
    }
}
