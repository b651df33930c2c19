package app.activation.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.TransactionAuth
import app.mfa4.MfaBillerValidator
import app.mfa4.MfaBiometricValidator
import app.mfa4.MfaLegacyBillerValidator
import app.mfa4.MfaVerifier
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * View model of the bill-payment MFA sheet. The pay step goes to the bill-payment auth endpoints
 * and the biometric step to their device-biometric twins; the scheduled ones are used when the
 * sheet was opened for a scheduled payment.
 */
class BillPayViewModel(
    val submitApi: MfaBillerValidator,
    val rejectApi: MfaVerifier,
    val otpApi: MfaBiometricValidator,
    val approveApi: MfaLegacyBillerValidator,
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val screenState: MutableLiveData<Event<MFATransactionalV2>> = MutableLiveData()
    val switchEvent: MutableLiveData<Event<MFATransactionalV2>> = MutableLiveData()
    val transactionResponse: MutableLiveData<Event<MFATransactionalV2>> = MutableLiveData()
    val activationEvent: MutableLiveData<Event<MFATransactionalV2>> = MutableLiveData()
    val screenEvent: MutableLiveData<Event<Transaction>> = MutableLiveData()
    val uiResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val actionEvent: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val clickEvent: MutableLiveData<Event<String>> = MutableLiveData()

    /** The flow that ran last ("mfa_pay_auth" or "mfa_biometric_auth"), so a retry repeats it. */
    var authMode: String = ""
    var errorCode: String = ""

    /**
     * Validation errors go to actionEvent when there are any, otherwise the message goes to
     * clickEvent. errorCode is stored first because the sheet reads it when showing the error.
     */
    fun handleFailure(failed: Result.Failed) {
        errorCode = failed.errorCode
        if (failed.validation.isEmpty()) {
            clickEvent.value = Event(failed.message)
        } else {
            actionEvent.value = Event(failed.validation)
        }
    }

    /**
     * Sends the user's answer to an online transaction; the blocking SDK call runs on the IO
     * dispatcher.
     */
    suspend fun respondToTransaction(transaction: Transaction, identity: Identity?, baseUrl: String?) {
        val result = withContext(Dispatchers.IO) {
            TransactionAuth.authenticate(transaction, identity, transaction.transactionResponse, baseUrl)
        }
        when (result) {
            is Result.Success -> uiResult.value = Event(result.data)
            is Result.Failed -> handleFailure(result)
        }
    }
}
