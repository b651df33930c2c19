package app.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mfa4.NonTransAuthRepository
import app.mfa4.VerifyAuthRepository
import app.auth.TransactionAuth
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backs the add-payee / add-biller transaction confirmation sheet (TransactionConfirmationDialog
 * and its binding): the binding shows its progress bar from isLoading and posts its two button
 * clicks, Reject (firstButtonEvent) and Accept (secondButtonEvent), which the sheet answers.
 * After a biometric prompt the sheet sends the non-transactional MFA call (SendNonTransactionalMfa*Coroutine):
 * the payee through deviceRepo (fund_transfer_payee/biometric), the biller through settingsRepo
 * (saved_biller/biometric).
 */
class MfaViewModel(
    val deviceRepo: NonTransAuthRepository,
    val settingsRepo: VerifyAuthRepository
) : ViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateBackEvent = MutableLiveData<Event<Unit>>()
    @JvmField val firstButtonEvent = MutableLiveData<Event<Unit>>()
    @JvmField val secondButtonEvent = MutableLiveData<Event<Unit>>()

    /** The send coroutines clear the progress under this name; it is the binding's isLoading. */
    val loading: MutableLiveData<Boolean> get() = isLoading
    /** EvreZaExpiryTimer posts each polled pending transaction here (as the sibling sheets' poll). */
    val pendingTransaction = MutableLiveData<Event<Transaction>>()
    /** A failed answer to the identity server (submitTransaction1); the sheet hides its progress and fails. */
    val transactionResult = MutableLiveData<Event<SubmitTransactionResult1>>()
    val errorMessage = MutableLiveData<Event<String>>()
    /** The added payee or biller was confirmed (validateAddPayeeOtp / validateAddBillerOtp): the server's message. */
    val showSuccessEvent = MutableLiveData<Event<String>>()
    /** The payee's transaction went on (sendPayeeTransaction); the sheet answers the identity server. */
    val success = MutableLiveData<Event<Unit>>()
    /** The non-transactional MFA send's success (SendNonTransactionalMfa*Coroutine); failures go through handleFailure. */
    val nonTransactionalResult = MutableLiveData<Event<NonTransactionalMfaResult1>>()
    /** The submit flow's failure stream: no call in the tree yields this shape. */
    val errorMessageEvent = MutableLiveData<Event<SubmitTransactionFlowError1>>()

    /** The sheet's handleFailure routes on this; each failure overwrites it. */
    var errorCode = ""
    /** Starts equal to errorCode; handleFailure updates only errorCode. */
    var lastErrorCode = errorCode
    /** The retry action (SignUpAction kind 0) reads the pending request's tag under this name. */
    var status: String
        get() = lastErrorCode
        set(value) { lastErrorCode = value }

    /** After the biometric prompt on an added payee: the payee's reference and the biometric token. */
    fun sendNonTransactionalMfaBiometrics(activationCode: String, messages: String) {
        isLoading.value = true
        viewModelScope.launch { SendNonTransactionalMfaCoroutine(this@MfaViewModel).execute(messages, activationCode) }
    }

    /** The same for an added biller, through the biller endpoint. */
    fun sendNonTransactionalMfa(activationCode: String, messages: String) {
        isLoading.value = true
        viewModelScope.launch { SendNonTransactionalMfaAltCoroutine(this@MfaViewModel).execute(messages, activationCode) }
    }

    /**
     * The identity server's answer to the submitted challenge response (TransactionAuth.authenticate's
     * Boolean, as the sibling sheets' booleanEvent); the sheet re-validates on it (DataLoadHandler kind 0).
     */
    val booleanEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Sends the user's answer (set on the transaction) to the identity server, as the sibling sheets'
     * confirm coroutines do; a failure goes through handleFailure.
     */
    fun submitTransaction1(transaction: Transaction, userIdentity: Identity?, userRegistrationUrl: String?) {
        isLoading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                TransactionAuth.authenticate(transaction, userIdentity, transaction.transactionResponse, userRegistrationUrl)
            }
            isLoading.value = false
            when (result) {
                is Result.Success -> booleanEvent.value = Event(result.data)
                is Result.Failed -> {
                    errorCode = result.errorCode
                    transactionResult.value = Event(SubmitTransactionResult1(result.message))
                }
            }
        }
    }

    /**
     * After the non-transactional MFA succeeded (the sync flag is set): the payee's transaction goes
     * on under the given status, and the sheet answers the identity server (success).
     */
    fun sendPayeeTransaction(statusCode: String) {
        status = statusCode
        success.value = Event(Unit)
    }

    /** Confirms the added payee once the identity server approved it; the server's message is shown. */
    fun validateAddPayeeOtp(transactionID: String, otpValue: String) {
        isLoading.value = true
        viewModelScope.launch {
            val result = deviceRepo.validateAddPayeeOtp(transactionID, otpValue)
            isLoading.value = false
            when (result) {
                is Result.Success -> showSuccessEvent.value = Event(result.data.message ?: "")
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    /** The same for an added biller, through the biller endpoint. */
    fun validateAddBillerOtp(transactionID: String, otpValue: String) {
        isLoading.value = true
        viewModelScope.launch {
            val result = settingsRepo.validateAddBillerOtp(transactionID, otpValue)
            isLoading.value = false
            when (result) {
                is Result.Success -> showSuccessEvent.value = Event(result.data.message ?: "")
                is Result.Failed -> handleFailure(result)
            }
        }
    }

    /** The sheet shows no field list, so a failure always raises its message. */
    fun handleFailure(result: Result.Failed) {
        errorCode = result.errorCode
        errorMessage.value = Event(result.message)
    }
}

/** Outcome of the non-transactional MFA call the sheet reads from nonTransactionalResult. */
sealed class NonTransactionalMfaResult1 {
    object Success : NonTransactionalMfaResult1()
    class Error(val message: String) : NonTransactionalMfaResult1()
}

/** A failed submit of the transaction flow, shown by the sheet's handleFailure. */
class SubmitTransactionFlowError1(val message: String)

/** A failed answer to the identity server's transaction, read from transactionResult. */
class SubmitTransactionResult1(val message: String)
