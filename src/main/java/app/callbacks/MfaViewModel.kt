/*
 * Keeps MFA transaction state as LiveData events and runs its coroutines on the main dispatcher
 * under a single job. Failures go through handleFailure, which records the code and emits either
 * the validation map or the message. onCleared cancels the job, which stops work started in this
 * scope.
 */
package app.callbacks

import activation.JobFactory
import activation.ViewModelJob
import app.account.viewmodel.EventFactory
import app.mfa4.MfaAuthTransactionAltRequester
import app.mfa4.MfaBiometricTransactionRequester
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import strings.StringTable
import kotlin.coroutines.CoroutineContext

class MfaViewModel(
    val repository: MfaAuthTransactionAltRequester,
    val remoteSource: MfaBiometricTransactionRequester,
) : ViewModel(), CoroutineScope {

    val job: ViewModelJob = JobFactory.create()

    /**
     * Combining Main with job means every coroutine launched in this scope runs on the main thread
     * and is cancelled together with job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loadingEvent = MutableLiveData<Boolean>()
    val mfaEvent: MutableLiveData<Event<MFATransactional>> = EventFactory.create()
    val mfaTransactionalEvent = MutableLiveData<Event<MFATransactional>>()
    val successEvent = MutableLiveData<Event<Boolean>>()
    val transactionEvent = MutableLiveData<Event<Transaction>>()
    val validationErrorEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()

    var errorCode = StringTable.get(26050)

    @JvmField
    var pendingErrorCode: String? = errorCode

    fun handleFailure(result: Result.Failed) {
        errorCode = result.errorCode
        // A non-empty validation map takes precedence, and result.message is then not emitted.
        if (result.validation.isNotEmpty()) {
            validationErrorEvent.value = Event(result.validation)
        } else {
            errorMessageEvent.value = Event(result.message)
        }
    }

    /** Polls the key for the pending transaction; KeyExpiryTimer calls this on every tick. */
    suspend fun fetchTransaction(identity: Identity, url: String) = IdentityCheckJob(this, identity, url).execute()

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
