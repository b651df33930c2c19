/*
 * Runs the MFA steps of a transfer as coroutines and reports outcomes through LiveData that a
 * screen can observe. Each public method launches one coroutine object in this ViewModel's own
 * scope, and results arrive as one-shot Event wrappers. handleFailure turns a failed Result into
 * validationErrors or errorMessage and records its errorCode. All coroutines share job, which
 * onCleared cancels when the ViewModel is cleared.
 */
package app.mfa.qr

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.viewmodel.EventFactory
import app.mfa4.MfaAuthRepository
import app.mfa4.MfaAuthTransactionRequester
import app.text.StringLookup
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.solrator.identityGuard.mobile.sdk.Identity

/** booleanEvent's answer read as a pair (success, _): the answer itself, and no second part. */
operator fun Boolean.component1(): Boolean = this
operator fun Boolean.component2(): Unit = Unit

class TransactionViewModel(
    val repository: MfaAuthTransactionRequester,
    val api: MfaAuthRepository
) : ViewModel(), CoroutineScope {
    val job: CompletableJob = Job()
    /**
     * Dispatchers.Main keeps LiveData setValue calls made from these coroutines on the main
     * thread, which setValue requires. Adding job ties every launched coroutine to it for
     * cancellation.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val mfaResult: MutableLiveData<Event<MFATransactional>> = EventFactory.create()
    val mfaEvent: MutableLiveData<Event<MFATransactional>> = MutableLiveData()
    val booleanEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val transactionEvent: MutableLiveData<Event<Transaction>> = MutableLiveData()
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Both codes start as the same lookup string; handleFailure overwrites only errorCode.
     */
    var errorCode: String = StringLookup.get(27721)
    var pendingErrorCode: String = StringLookup.get(27721)

    /** Authorizes the transfer with the challenge's transaction id; the result goes to mfaResult. */
    fun authenticateTransfer(loginToken: String, transactionId: String, refNo: String) {
        launch { LoginCoroutine(this@TransactionViewModel, loginToken, transactionId, refNo)() }
    }

    /** Authorizes with the stored biometric token; the result goes to mfaEvent. */
    fun authenticateBiometric(biometricToken: String, refNo: String) {
        launch { ChallengeCoroutine(this@TransactionViewModel, biometricToken, refNo)() }
    }

    /** Sends the user's answer to the challenge transaction; a success posts booleanEvent. */
    fun confirmTransaction(transaction: Transaction, identity: Identity, userRegistrationUrl: String) {
        // Like the other two methods, this returns at once, and the outcome is known only through
        // the LiveData fields.
        launch { ConfirmTransactionCoroutine(this@TransactionViewModel, transaction, identity, userRegistrationUrl)() }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }

    companion object {
        @JvmStatic
        fun handleFailure(viewModel: TransactionViewModel, failure: Result.Failed) {
            viewModel.errorCode = failure.errorCode
            // Field errors take priority: a failure carrying both validation entries and a message
            // posts only validationErrors. errorCode is updated in either case.
            if (failure.validation.isNotEmpty()) {
                viewModel.validationErrors.value = Event(failure.validation)
            } else {
                viewModel.errorMessage.value = Event(failure.message)
            }
        }
    }
}
