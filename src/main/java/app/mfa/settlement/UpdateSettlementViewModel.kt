/*
 * Holds the settlement-update screen's results as LiveData and offers three suspend operations.
 * Each operation builds a one-use command object that calls a repository or TransactionAuth and
 * writes its outcome back into these fields. The two repository paths share handleFailure and
 * clear isLoading, while the transaction path reports only through transactionResult or
 * errorMessage. The view model is also its own main-dispatcher CoroutineScope, tied to a Job that
 * is cancelled in onCleared.
 */
package app.mfa.settlement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mfa4.SettlementAccountsRepository
import app.mfa4.SettlementUpdateRepository
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class UpdateSettlementViewModel constructor(
    val authRepository: SettlementAccountsRepository,
    val registrationRepository: SettlementUpdateRepository
) : ViewModel(), CoroutineScope {

    private val job: Job = Job()

    /**
     * Coroutines launched on this scope start on the main thread, where the LiveData value writes
     * are allowed, and stop when job is cancelled.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val isLoading = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<Event<MFAUpdateSettlementTransactional>>()
    val registerResult = MutableLiveData<Event<MFAUpdateSettlementTransactional>>()
    val transactionResult = MutableLiveData<Event<Boolean>>()
    val identityResult = MutableLiveData<Event<Transaction>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String?>>()
    var errorCode: String = StringLookup.StringTable.get(28827)
    /**
     * Takes errorCode's initial string once at construction; later handleFailure updates to
     * errorCode do not change it.
     */
    var transactionKey: String = errorCode

    companion object {
        /**
         * errorCode is always overwritten. A non-empty validation map is posted to
         * validationErrors, and only otherwise does the message go to errorMessage, so one failure
         * never reaches both.
         */
        fun handleFailure(viewModel: UpdateSettlementViewModel, result: Result.Failed) {
            viewModel.errorCode = result.errorCode
            val validation = result.validation
            when {
                validation.isNotEmpty() -> viewModel.validationErrors.value = Event(validation)
                else -> viewModel.errorMessage.value = Event(result.message)
            }
        }
    }

    /** Authorizes the settlement update with the challenge's transaction id (mfa-auth). */
    suspend fun confirmTransaction(transactionId: String, refNo: String) =
        SubmitSettlementCoroutine(this, transactionId, refNo)()

    /** Authorizes the settlement update with the stored biometric token (bio-auth). */
    suspend fun confirmBiometricsTransaction(biometricToken: String, refNo: String) =
        SubmitSettlementWithTypeCoroutine(this, biometricToken, refNo)()

    /** Sends the user's answer to the challenge transaction; a success posts transactionResult. */
    suspend fun processTransaction(transaction: Transaction, identity: Identity, userRegistrationUrl: String) =
        SubmitTransactionCoroutine(this, transaction, identity, userRegistrationUrl)()

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
