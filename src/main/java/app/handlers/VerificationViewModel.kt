package app.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.TransactionAuth
import app.mfa4.MfaSubmitRepository
import app.mfa4.MfaViewPinRepository
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFAAuthViewPin
import com.garvanix.android.models.Result
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the transaction challenge dialog (MfaChallengeDialogFragment). The soft-token
 * poll posts the pending transaction, the user's answer goes back through proceedToTransaction,
 * the challenge's submit answers through onPinAnswer and the biometric submit posts navigationEvent.
 */
class VerificationViewModel(
    val repository: MfaSubmitRepository,
    val service: MfaViewPinRepository,
) : ViewModel(), CoroutineScope {

    private val job = Job()

    /** Main, so results can be set on the LiveData directly; job lets onCleared cancel them all. */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val navigationEvent = MutableLiveData<Event<Any>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val cancelEvent = MutableLiveData<Event<Unit>>()
    val booleanEvent = MutableLiveData<Event<Boolean>>()
    val transactionEvent = MutableLiveData<Event<Transaction>>()
    val mfaPinEvent = MutableLiveData<Event<MFAAuthViewPin>>()
    val errorEvent = MutableLiveData<Event<String>>()
    val biometricEvent = MutableLiveData<Event<Unit>>()

    /** Code of the latest failure; the dialog's error routing reads it. */
    var lastErrorCode = ""

    fun handleFailure(result: Result.Failed) {
        lastErrorCode = result.errorCode
        errorEvent.value = Event(result.message)
    }

    /**
     * The card PIN's answer to the challenge (submitRequest), to the dialog's mfaPinEvent: its
     * reference is kept; a biometric one opens the prompt, whose answer ChallengeResultListener sends
     * with that reference, any other shows the PIN (DataBindHandler kind 0).
     */
    fun onPinAnswer(pin: MFAAuthViewPin) {
        mfaPinEvent.value = Event(pin)
    }

    fun submitRequest(userId: String, transactionId: String, challengeId: String) {
        isLoading.value = true
        launch { app.handlers.submitRequest(this@VerificationViewModel, userId, transactionId, challengeId) }
    }

    fun submitTypedRequest(userId: String, biometricToken: String, refNo: String) {
        isLoading.value = true
        launch { app.handlers.submitTypedRequest(this@VerificationViewModel, userId, biometricToken, refNo) }
    }

    /** Polls the soft-token service for this identity's pending transaction. */
    fun fetchIdentity(identity: Identity, baseUrl: String) {
        launch { identityFetch(this@VerificationViewModel, identity, baseUrl) }
    }

    /** Sends the user's answer, already set on the transaction; success closes the challenge. */
    fun proceedToTransaction(identity: Identity?, transaction: Transaction, baseUrl: String) {
        launch {
            when (val result = withContext(Dispatchers.IO) {
                TransactionAuth.authenticate(transaction, identity, transaction.transactionResponse, baseUrl)
            }) {
                is Result.Success -> closeEvent.value = Event(Unit)
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
