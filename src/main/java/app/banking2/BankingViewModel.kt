/*
 * Holds the banking hub's loaded data as LiveData and runs coroutines on the main thread under a
 * job that is cancelled when the view model is cleared. The loader classes read its repositories
 * and write its LiveData: each posts a Success into one result field or passes a Failed on, then
 * sets loading to false. handleFailure chooses between validationErrors and errorMessage, while
 * fetchServices loads and posts its own result in place.
 */
package app.banking2

import app.accounts.AccountGrouper
import activation.JobFactory
import activation.ViewModelJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.calls.ConfigRepository
import app.api.calls.FetchDetailsRepository
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.BillerCategoryDataV2
import app.biller.repository.BillerRepository
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenerateRefNoData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.ViewNavpuData
import com.garvanix.android.models.ViewWealthData
import kotlinx.coroutines.Dispatchers
import app.account.viewmodel.EventFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.api3.LoadAccount
import app.remote6.ConfigHolder
import app.remote6.ResultRequester
import app.remote6.TokenFetcher
import app.api4.SessionRequest
import data.remote.SessionFetcher

class BankingViewModel(
    val remote: AccountGrouper,
    val accounts: SessionFetcher,
    val categoryDetails: FetchDetailsRepository,
    val services: ConfigRepository,
    val config: ResultRequester,
    configHolder: ConfigHolder,
    val validator: LoadAccount,
    tokenFetcher: TokenFetcher,
    sessionRequest: SessionRequest,
    val navpuRepository: TokenFetcher,
    val repository: BillerRepository,
) : ViewModel(), CoroutineScope {

    /**
     * Coroutines launched from this scope run on Main under this job, so cancelling the job in
     * onCleared stops all of them.
     */
    private val job: ViewModelJob = JobFactory.create()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Each loader sets this to false after posting its result, on success and failure alike.
     */
    @JvmField val loading = MutableLiveData<Boolean>()

    val servicesResult = MutableLiveData<Event<List<BankingServiceData>>>()
    val accountCategoriesResult = MutableLiveData<Event<List<AccountCategoryData>>>()
    @JvmField val unitResult = MutableLiveData<Event<Unit>>()
    val refNoResult = MutableLiveData<Event<GenerateRefNoData>>()
    val errorMessage = EventFactory.create<Event<String>>()
    /**
     * Maps each field name to its messages. handleFailure posts here instead of to errorMessage
     * when a failure carries validation entries.
     */
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()

    val navpuResult = MutableLiveData<Event<ViewNavpuData>>()
    val wealthResult = MutableLiveData<Event<ViewWealthData>>()
    val validationResult = MutableLiveData<Event<ListOfValidationData>>()
    val screenContentsResult = MutableLiveData<Event<List<ScreenContentsData>>>()
    /** The biller categories ActionHandler kind 1 loads after the screen contents arrive. */
    val categories = MutableLiveData<Event<List<List<BillerCategoryDataV2>>>>()

    var label: String = hhk.g_2.a(30779)

    /**
     * Loads every banking service for the hub's list (servicesResult), as its retry
     * (ActivityUpdateAction 0) does.
     */
    suspend fun fetchServices() {
        // A failure goes straight to errorMessage, not through handleFailure, so any validation
        // entries it carries are not posted. Assigning value must happen on the main thread.
        when (val result = accounts.fetchSession()) {
            is Result.Success -> servicesResult.value = Event(result.data)
            is Result.Failed -> errorMessage.value = Event(result.message)
        }
        loading.value = false
    }

    fun handleFailure(result: Result.Failed) {
        result.errorCode
        when {
            // Validation entries take priority over the message: a map such as {"amount":
            // ["Required"]} posts only validationErrors, and an empty map posts result.message to
            // errorMessage.
            result.validation.isNotEmpty() -> validationErrors.value = Event(result.validation)
            else -> errorMessage.value = Event(result.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
