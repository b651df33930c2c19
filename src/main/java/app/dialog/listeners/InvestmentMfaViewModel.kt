/*
 * Holds the LiveData that the listener classes in this package write into directly for sign-in,
 * second-factor, confirmation and transaction-poll outcomes. Results and errors are wrapped in
 * Event, while loading is a plain Boolean. handleFailure is the shared failure path for sign-in
 * and second-factor results.
 */
package app.dialog.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mfa4.BiometricMfaAuthenticator
import app.mfa4.MfaInvestmentAuthenticator
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Exposes the investment MFA results and errors as LiveData. Work runs on the
 * main dispatcher and is cancelled when the view model is cleared.
 */
class InvestmentMfaViewModel(
    val authRepository: MfaInvestmentAuthenticator,
    val mfaRepository: BiometricMfaAuthenticator
) : ViewModel(), CoroutineScope {

    private val job = Job()
    /**
     * Main dispatcher lets the listeners set LiveData.value directly, and the shared job lets
     * onCleared cancel coroutines launched in this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val authResult: MutableLiveData<Event<MFAInvestmentTransactional>> = MutableLiveData()
    val mfaResult: MutableLiveData<Event<MFAInvestmentTransactional>> = MutableLiveData()
    val confirmResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val transactionResult: MutableLiveData<Event<Transaction>> = MutableLiveData()
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()

    var errorCode: String = hhk.g_2.a(15579)
    /**
     * lastError starts equal to errorCode, but handleFailure updates only errorCode.
     */
    var lastError: String = errorCode

    /**
     * Validation entries take precedence, so a failure carrying both a non-empty validation map
     * and a message posts only the map. errorCode is recorded in both cases.
     */
    fun handleFailure(failed: Result.Failed) {
        errorCode = failed.errorCode
        if (failed.validation.isNotEmpty()) {
            validationErrors.value = Event(failed.validation)
        } else {
            errorMessage.value = Event(failed.message)
        }
    }

    /** Polls for the transaction waiting on this device; a hit is posted to transactionResult. */
    suspend fun fetchPendingTransaction(identity: Identity, url: String) = TransactionFetchLambda(this, identity, url).fetch()

    override fun onCleared() { super.onCleared(); job.cancel() }
}
