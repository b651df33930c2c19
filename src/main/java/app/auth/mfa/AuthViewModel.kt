/*
 * Runs three authentication steps as coroutines tied to this view model's lifetime: MPS
 * authorization, biometric MFA authentication and SDK transaction authentication. Results reach
 * observers through LiveData wrapped in Event. Coroutines start on the main dispatcher, so the
 * results can be assigned to LiveData with .value directly. Failed results from the first two
 * steps go through handleFailure, which records the error code and emits either validation errors
 * or a message. Cancelling the job in onCleared stops any request still running.
 */
package app.auth.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mfa4.MfaAuthUseCase
import app.mfa4.MpsAuthorizer

/**
 * Handles login, second factor authentication and Entrust transaction submission.
 */
class AuthViewModel(
    private val loginRepository: MpsAuthorizer,
    private val mfaRepository: MfaAuthUseCase
) : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine started by launch in this class, so a single cancel stops them
     * all.
     */
    val job = Job()
    /**
     * Main plus job means launch bodies run on the UI thread, which setting LiveData .value
     * requires.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops coroutines from writing LiveData after the view model is cleared.
        job.cancel()
    }

    // Observables
    val loading = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Event<MFAMPSTransactional>>()
    val mfaResult = MutableLiveData<Event<MFAMPSTransactional>>()
    val transactionResult = MutableLiveData<Event<Boolean>>()
    val transactionEvent = MutableLiveData<Event<Transaction>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val messageEvent = MutableLiveData<Event<String>>()
    var errorCode = hhk.g_2.a(18780)
    var lastKey = hhk.g_2.a(18780)


    /**
     * Handle failure of a request
     */
    private fun handleFailure(failed: Result.Failed){
        // errorCode is set before any event is emitted, so an observer reacting to the event reads
        // the current code.
        errorCode = failed.errorCode
        // Validation errors win over the message. A failure with a non-empty validation map emits
        // only validationErrors and never messageEvent.
        if(failed.validation.isNotEmpty()){
            validationErrors.value = Event(failed.validation)
        }else{
            messageEvent.value = Event(failed.message)
        }
    }

    /**
     * Authorizes the MPS request (MPS auth endpoint) with the challenge's transaction id
     * @param authenticationString    The transaction id
     * @param refNo                   The MPS reference number
     */
    fun mfaRetryTransaction(authenticationString: String, refNo: String) {

        launch {
            // A Success emits loginResult and a Failed goes to handleFailure. Neither branch
            // returns early, so loading is cleared afterwards in both cases.
            when(val result = loginRepository.authorize(authenticationString, refNo)){
                is Result.Success -> {
                    loginResult.value = Event(result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                }
            }

            // Runs after either outcome, so the loading state is cleared on success and on failure
            // alike.
            loading.value = false
        }
    }

    /**
     * Authenticates the MPS request with the biometric token through the MFA repository
     * @param authenticationString    The biometric token
     * @param refNo                   The MPS reference number
     */
    fun mfaMpsBiometrics(authenticationString: String, refNo: String) {

        launch {
            // The biometric token and refNo are passed with a fixed middle argument. The result
            // fans out like mfaRetryTransaction, but to mfaResult instead.
            when(val result = mfaRepository.authenticate(authenticationString, hhk.g_2.a(18851), refNo)){
                is Result.Success -> {
                    mfaResult.value = Event(result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                }
            }

            loading.value = false
        }
    }

    //..................
    // Entrust Methods
    //..................

    /**
     * Performs a transaction via Entrust SDK
     */
    fun mfaInitiateTransaction(userIdentity: Identity, userRegistrationUrl: String, transaction: Transaction) {

        launch {
            // The SDK call runs on the IO dispatcher. withContext then returns to the main
            // dispatcher for the when, so LiveData is still set on the UI thread. A failure here
            // skips handleFailure, leaving errorCode unchanged, and emits a fixed message. This
            // method never touches loading.
            when(val response = withContext(Dispatchers.IO) {
                TransactionAuth.authenticate(transaction, userIdentity, transaction.transactionResponse, userRegistrationUrl)
            } ){
                is Result.Success -> transactionResult.value = Event(response.data)
                is Result.Failed -> messageEvent.value = Event(hhk.g_2.a(18816))
            }
        }
    }
}
