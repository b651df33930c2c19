/*
 * Holds the state shared by the cardless MFA dialog and the request classes in this package. Each
 * request writes its outcome into one of these LiveData fields, wrapped in Event, and the fragment
 * observes them. The view model is also its own coroutine scope on the main dispatcher, and
 * repository failures go through handleFailure.
 */
package app.cardless.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mfa4.AccountAuthRepository
import app.mfa4.MfaTokenRepository
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MfaChallengeViewModel(
    val repository: AccountAuthRepository,
    val transactionRepository: MfaTokenRepository,
) : ViewModel(), CoroutineScope {

    /**
     * Cancelling this job in onCleared ends only coroutines launched on the view model itself;
     * viewModelScope, used by ExpiryCountdownTimer, is separate.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val cardlessWithdrawalResult: MutableLiveData<Event<MFATransactional>> = MutableLiveData()
    val verificationResult: MutableLiveData<Event<MFATransactional>> = MutableLiveData()
    val transactionResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val transactionEvent: MutableLiveData<Event<Transaction>> = MutableLiveData()
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Observed by CardlessMfaDialogFragment; no code in the app posts these three yet (the SDK
     * responses reach the fragment through handleTransactionResponse directly).
     */
    val transactionResponseEvent: MutableLiveData<Event<TransactionResponse>> = MutableLiveData()
    val biometricPromptEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val biometricVerifyEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** Which request the screen sent last; the retry dialog resends the same one. */
    var requestType: String = ""

    var errorCode: String = hhk.g_2.a(7286)
    /**
     * Copies errorCode's value once at construction, so later writes to errorCode, as in
     * handleFailure, leave it unchanged.
     */
    var lastErrorCode: String = errorCode

    companion object {
        /**
         * Records the error code, then publishes exactly one event: the message when the
         * validation map is empty, otherwise the map, e.g. {"code": ["..."]}, on validationErrors.
         * It must run on the main thread because it sets LiveData values directly.
         */
        fun handleFailure(viewModel: MfaChallengeViewModel, failed: Result.Failed) {
            viewModel.errorCode = failed.errorCode
            if (failed.validation.isEmpty()) {
                viewModel.errorMessage.value = Event(failed.message)
            } else {
                viewModel.validationErrors.value = Event(failed.validation)
            }
        }
    }
}
