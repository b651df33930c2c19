/*
 * Holds the LiveData streams that the MFA coroutine classes write into, and the scope those
 * coroutines run on. Coroutines start on the main dispatcher under one Job, so their LiveData
 * writes happen on the main thread, and all of them stop when the view model is cleared. Failures
 * from the transaction calls are routed through handleFailure, which separates field validation
 * errors from a plain message.
 */
package app.location

import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.viewmodel.EventFactory
import app.mfa4.MfaAuthRepository
import app.mfa4.MfaAuthTransactionRequester
import app.strings.StringLookup
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.solrator.identityGuard.mobile.sdk.Identity

class MfaViewModel constructor(
    val repository: MfaAuthTransactionRequester,
    val dataSource: MfaAuthRepository
) : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared cancels them all.
     */
    private val coroutineJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + coroutineJob

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val transactionResult: MutableLiveData<Event<MFATransactional>> = EventFactory.create()
    var errorCode = StringLookup.StringTable.get(30977)
    var lastErrorCode = errorCode

    val mfaResult = MutableLiveData<Event<MFATransactional>>()
    val booleanResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val transactionEvent: MutableLiveData<Event<Transaction>> = MutableLiveData()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /** Polls the soft-token service for the pending transaction of this identity. */
    fun fetchIdentity(identity: Identity, userRegistrationUrl: String) {
        launch { IdentityFetchCoroutine(this@MfaViewModel, identity, userRegistrationUrl).execute() }
    }

    /**
     * Stores the failure's error code, then posts the validation errors if there are any and
     * otherwise the message. For example, a map {email: [required]} reaches validationErrors, and
     * the message is not posted.
     */
    fun handleFailure(result: Result.Failed) {
        errorCode = result.errorCode
        if (result.validation.isNotEmpty()) {
            validationErrors.value = Event(result.validation)
        } else {
            errorMessage.value = Event(result.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineJob.cancel()
    }
}
