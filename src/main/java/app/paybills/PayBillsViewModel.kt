/*
 * Holds the pay-bills screen state as LiveData fields and takes seven data sources through its
 * constructor. Flags carry progress, and results or failure messages are posted wrapped in Event;
 * every load writes either its own success event or errorEvent. Biller-detail, credit-card and
 * save requests start coroutines on viewModelScope, while the bill-group, biller and disclaimer
 * loaders are suspend extension functions declared alongside that write these same fields.
 * lastAction is set before each request here launches.
 */
package app.paybills

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transfer.remote.CardAccountListLoader
import com.garvanix.android.models.Account
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.eventLiveData
import account.requests.FlatAccountLoaderWithFlag
import app.billers.validation.BillGroupFetcher
import app.billers.validation.BillerFormValidator
import app.billers.validation.LimitFetcher
import app.billers.validation.ListFetcher
import app.billers.validation.StatusFlagRequest
import kotlin.coroutines.CoroutineContext

class PayBillsViewModel(

    val userDataSource: ListFetcher,

    val paymentRepository: FlatAccountLoaderWithFlag,

    val billGroupSource: BillGroupFetcher,

    val billerSource: StatusFlagRequest,

    val creditCardSource: CardAccountListLoader,

    val billerDetailSource: LimitFetcher,

    val accountSource: BillerFormValidator

) : ViewModel(), CoroutineScope
{

    // Parent job of coroutineContext; it is cancelled in onCleared.
    private val job = Job()

    // Makes the ViewModel itself a main-thread CoroutineScope; the request methods below launch on
    // viewModelScope instead, so cancelling job does not affect them.
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job

    val loadingFlag = MutableLiveData<Boolean>()

    val enabledFlag = MutableLiveData<Boolean>()

    // @JvmField exposes these flags as plain Java fields without getters.
    @JvmField val initializedFlag = MutableLiveData<Boolean>()

    @JvmField val processingFlag = MutableLiveData<Boolean>()

    @JvmField val creditCardsLoadingFlag = MutableLiveData<Boolean>()

    val savingBillerFlag = MutableLiveData<Boolean>()

    val refreshEvent = MutableLiveData<Event<Unit>>()

    val moduleStatusEvent = MutableLiveData<Event<Boolean>>()

    val accountsEvent = MutableLiveData<Event<List<Account>>>()

    val billGroupsEvent = MutableLiveData<Event<List<BillGroup>>>()

    @JvmField val billersEvent = MutableLiveData<Event<List<Biller>>>()

    val creditCardsEvent = MutableLiveData<Event<List<CardAccountData>>>()

    val disclaimerEvent: MutableLiveData<Event<String>> = eventLiveData()

    val billerDetailEvent = MutableLiveData<Event<Biller?>>()

    val savedBillerEvent = MutableLiveData<Event<Biller?>>()

    @JvmField val clearEvent: MutableLiveData<Event<Unit>> = eventLiveData()

    val billerMapEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()

    val errorEvent = MutableLiveData<Event<String>>()

    // Records the latest request name; each request method overwrites it synchronously, before its
    // coroutine runs, so it reflects calls still in flight.
    var lastAction: String = hhk.g_2.a(14708)

    init
    {
        // Starts true; loadBillers and ResetStateAction set it back to false.
        initializedFlag.value = true
    }

    fun loadBillerDetail(billerId: Int)
    {
        lastAction = "get_biller_detail"

        // viewModelScope dispatches on the main thread, so LiveData.value can be set directly
        // inside the coroutine.
        viewModelScope.launch {

            when (val result =
                billerDetailSource.fetchWithLimit(billerId))
            {
                is Result.Success ->
                {
                    billerDetailEvent
                        .value = Event(result.data)
                }

                is Result.Failed ->
                {
                    errorEvent
                        .value = Event(result.message)
                }
            }
        }
    }

    fun loadCreditCards()
    {
        lastAction = "credit_card_list"

        // Set before launching and cleared after either result branch, so the flag spans the whole
        // request.
        creditCardsLoadingFlag
            .value = true

        viewModelScope.launch {

            when (val result =
                creditCardSource.loadAccounts())
            {
                is Result.Success ->
                {
                    creditCardsEvent
                        .value = Event(result.data)
                }

                is Result.Failed ->
                {
                    errorEvent
                        .value = Event(result.message)
                }
            }

            creditCardsLoadingFlag
                .value = false
        }
    }

    fun saveBiller(billerId: Int)
    {
        lastAction = "save_biller"

        savingBillerFlag
            .value = true

        viewModelScope.launch {

            // Same fetch as loadBillerDetail, but the result goes to savedBillerEvent and
            // savingBillerFlag spans the request.
            when (val result =
                billerDetailSource.fetchWithLimit(billerId))
            {
                is Result.Success ->
                {
                    savedBillerEvent
                        .value = Event(result.data)
                }

                is Result.Failed ->
                {
                    errorEvent
                        .value = Event(result.message)
                }
            }

            savingBillerFlag
                .value = false
        }
    }

    override fun onCleared()
    {
        super.onCleared()
        // Cancels coroutines started through this class's own coroutineContext; viewModelScope is
        // cancelled by the ViewModel framework itself.
        job.cancel(null)
    }
}
