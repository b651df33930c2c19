/*
 * Holds the state of the MFA redeem flow: two repositories passed in at construction, LiveData
 * fields for loading, redeem results, transactions and errors, and the latest error code.
 * Coroutines run on the main dispatcher under one job, which onCleared cancels.
 */
package app.evreza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mfa4.MfaRedeemer
import app.mfa4.RedeemAuthRepository
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.Event
import com.garvanix.android.models.MFARedeemTransactional
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MFAViewModel(
    val transactionRepository: MfaRedeemer,
    val mfaService: RedeemAuthRepository
) : ViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val loading = MutableLiveData<Boolean>()
    val redeemData = MutableLiveData<Event<MFARedeemTransactional>>()
    val redeemOtpData = MutableLiveData<Event<MFARedeemTransactional>>()
    val transactionResult = MutableLiveData<Event<Boolean>>()
    val transactionData = MutableLiveData<Event<Transaction>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    val initialErrorCode: String = StringLookup.StringTable.get(21480)
    /**
     * Starts at initialErrorCode, and each handleFailure call overwrites it with the latest
     * failure's code.
     */
    var errorCode: String = initialErrorCode

    // Keeps the error code, then publishes the validation errors if there are any, else the message.
    fun handleFailure(failed: Result.Failed) {
        errorCode = failed.errorCode
        // Only one event is published per failure. For example, one field error publishes only
        // validationErrors, while an empty map publishes only errorMessage.
        if (failed.validation.isNotEmpty()) {
            validationErrors.value = Event(failed.validation)
        } else {
            errorMessage.value = Event(failed.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
