/*
 * Holds MPS screen state as LiveData and fills it from injected repositories. Each load method
 * raises loadingLiveData, launches a coroutine on viewModelScope and awaits one repository call.
 * It then posts Result.Success data, wrapped in Event, to that method's own LiveData, or posts
 * Result.Failed's message to errorLiveData, and lowers the flag. All load methods share that one
 * loading flag and one error channel, so an observer cannot tell which call a value came from. No
 * method here needs another to run first.
 */
package app.mps.actions

import account.requests.FlatAccountLoaderWithTwoFlags
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mfa4.OtpUseCase
import app.remote7.AccountLoader
import app.remote7.DetailsFetcher
import app.remote7.ItemRemover
import app.remote7.PaymentSubmitter
import app.remote7.RequestSender
import app.remote7.SessionLoader
import app.remote7.TokenRefresher
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFAMps
import com.garvanix.android.models.MPSData
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.MPSSettingsData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MpsViewModel(
    val mpsDataRepository: SessionLoader,
    val accountsRepository: FlatAccountLoaderWithTwoFlags,
    val userDataRepository: RequestSender,
    val mpsDetailsRepository: PaymentSubmitter,
    val userProfileRepository: OtpUseCase,
    val mpsSettingsRepository: AccountLoader,
    val mfaRepository: TokenRefresher,
    val paymentRepository: ItemRemover,
    val alertRepository: DetailsFetcher
) : ViewModel(), CoroutineScope {

    /**
     * Pairs the main dispatcher with a Job of its own, separate from the job behind
     * viewModelScope, which is the scope the load methods launch on.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * One busy flag for every load method; each call that finishes sets it false, regardless of
     * other calls still running.
     */
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    val savingLiveData = MutableLiveData<Boolean>()
    val processingLiveData = MutableLiveData<Boolean>()
    val mpsSettingsLiveData = MutableLiveData<Event<List<MPSSettingsData>>>()
    val mpsDataLiveData = MutableLiveData<Event<MPSData>>()
    val accountsLiveData = MutableLiveData<Event<List<Account>>>()
    @JvmField val refreshLiveData = MutableLiveData<Event<Unit>>()
    val userDataLiveData = MutableLiveData<Event<GenericUserData>>()
    val mfaLiveData = MutableLiveData<Event<MFAMps>>()
    val mpsDetailsLiveData = MutableLiveData<Event<MPSDetailsData>>()
    val mfaSentLiveData = MutableLiveData<Event<Unit>>()
    @JvmField val mfaVerifiedLiveData = MutableLiveData<Event<Unit>>()
    @JvmField val dismissLiveData = MutableLiveData<Boolean>()
    @JvmField val submitLiveData = MutableLiveData<Event<Unit>>()
    @JvmField val resetLiveData = MutableLiveData<Event<Unit>>()
    @JvmField val enabledLiveData = MutableLiveData<Boolean>()
    val userDataUpdateLiveData = MutableLiveData<Event<GenericUserData>>()
    val errorLiveData = MutableLiveData<Event<String>>()


    fun fetchMpsDetails(accountId: String, settingsId: String) {
        // Local helper that captures accountId and settingsId; it does nothing until the call at
        // the end of fetchMpsDetails.
        fun loadMpsDetails() {
            // Set before launching so observers see the busy state at once. viewModelScope runs on
            // the main thread, which is also why the later .value writes inside the coroutine are
            // allowed.
            loadingLiveData.value = true

            viewModelScope.launch {

                // The middle argument comes from hhk.g_2.a and is passed through unchanged between
                // accountId and settingsId.
                when (val result = mpsDetailsRepository.submitPayment(accountId, hhk.g_2.a(27708), settingsId)) {
                    is Result.Success -> mpsDetailsLiveData.value = Event(result.data)
                    is Result.Failed -> errorLiveData.value = Event(result.message)
                }

                // Reached after either branch, so the flag clears on both Success and Failed.
                loadingLiveData.value = false
            }
        }

        loadMpsDetails()
    }

    fun loadMpsData() {
        fun loadData() {
            loadingLiveData.value = true

            viewModelScope.launch {

                when (val result = mpsDataRepository.loadSession()) {
                    is Result.Success -> mpsDataLiveData.value = Event(result.data)
                    is Result.Failed -> errorLiveData.value = Event(result.message)
                }

                loadingLiveData.value = false
            }
        }
        loadData()
    }

    fun loadMpsSettings() {
        loadingLiveData.value = true

        viewModelScope.launch {

            // Neither cast is checked at compile time. filterIsInstance then keeps only the
            // MPSSettingsData items, so a list of three where one item is another type posts two
            // settings.
            when (val result = mpsSettingsRepository.loadAccount() as Result<*>) {
                is Result.Success -> mpsSettingsLiveData.value = Event((result.data as List<*>).filterIsInstance<MPSSettingsData>())
                is Result.Failed -> errorLiveData.value = Event(result.message)
            }

            loadingLiveData.value = false
        }
    }

    fun fetchAccounts() {
        loadingLiveData.value = true

        viewModelScope.launch {

            when (val result = accountsRepository.loadFlatWithTwoFlags()) {
                is Result.Success -> accountsLiveData.value = Event(result.data)
                is Result.Failed -> errorLiveData.value = Event(result.message)
            }

            loadingLiveData.value = false
        }
    }

    /** The MFA path's transaction request; its answer arrives on mfaLiveData (updateUserProfile). */
    suspend fun requestTransaction(accountId: String, mpsNumber: String, transactionType: String) =
        updateUserProfile(accountId, mpsNumber, transactionType)

    fun fetchUserData(accountId: String, mpsNumber: String, settingsId: String) {
        loadingLiveData.value = true

        viewModelScope.launch {

            // All three arguments go to sendRequest as given; the resulting GenericUserData
            // arrives on userDataLiveData, not userDataUpdateLiveData.
            when (val result = userDataRepository.sendRequest(accountId, mpsNumber, settingsId)) {
                is Result.Success -> userDataLiveData.value = Event(result.data)
                is Result.Failed -> errorLiveData.value = Event(result.message)
            }

            loadingLiveData.value = false
        }
    }
}
