/*
 * Holds the share-account screen's LiveData state and the collaborators that the lambda classes in
 * this package reach through it. ValidateAmountLambda and ValidateShareLambda write validated,
 * shareText and the error streams through handleFailure, and LoadAccountsLambda writes
 * sendingModes. shareAccount loads accounts for a mobile number and amount, and raises the loading
 * flag around that request. Every result and signal is wrapped in Event before it is posted.
 */
package app.share.account

import app.account.repository.AccountListRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.SendingModeData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.FourthCallRequest
import app.repository2.AnalyticsTracker
import app.repository2.ValueFormatter

class ShareAccountViewModel(val shareRepository: AccountListRepository, val accountRepository: FourthCallRequest, val tracker: AnalyticsTracker, val validator: ValueFormatter) : ViewModel(), CoroutineScope{

    private val job = Job()
    /**
     * The Main dispatcher plus job forms this class's own scope, which onCleared cancels.
     * shareAccount launches on viewModelScope, which the lifecycle library also cancels when the
     * view model is cleared.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val sending = MutableLiveData<Boolean>()
    @JvmField val checking = MutableLiveData<Boolean>()
    @JvmField val refreshing = MutableLiveData<Boolean>()

    val accounts = MutableLiveData<Event<List<Account>>>()
    val sendingModes = MutableLiveData<Event<List<SendingModeData>>>()

    val shareText = MutableLiveData<Event<String>>()
    val validated = MutableLiveData<Event<Unit>>()
    val confirmed = MutableLiveData<Event<Unit>>()
    @JvmField val dismissed = MutableLiveData<Event<Unit>>()
    @JvmField val reset = MutableLiveData<Event<Unit>>()
    @JvmField val completed = MutableLiveData<Event<Unit>>()

    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    var screenName: String =  hhk.g_2.a(17713)

    /**
     * Field-level errors take priority: if the validation map has any entry, only validationErrors
     * is posted and the message is not sent; otherwise the message goes to errorMessage.
     */
    fun handleFailure(failed: Result.Failed) {
        if (failed.validation.isNotEmpty()) validationErrors.value = Event(failed.validation) else errorMessage.value = Event(failed.message)
    }
    fun shareAccount(mobileNumber: String, amount: String) {
        // screenName is overwritten before the request starts, replacing the value set at
        // construction.
        screenName = "share_account_list"

        // Set on the main thread before launching, so observers see loading begin before the
        // request suspends.
        loading.value = true
         viewModelScope.launch {
            val result = shareRepository.loadAccountsByType(mobileNumber,amount)

            when (result) {
                is Result.Success -> {
                    accounts.value = Event(result.data)
                }
                is Result.Failed -> {
                    errorMessage.value = Event(result.message)
                }
            }

            // Reached after either branch, so the loading flag clears on both success and failure.
            loading.value = false
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines started on this class's own scope, so none of them outlive the view
        // model.
        job.cancel()
    }
}
