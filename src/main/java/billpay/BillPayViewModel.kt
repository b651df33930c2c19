/*
 * Holds the bill-pay screen's state as LiveData and runs its remote calls as suspend functions,
 * each delegated to a one-shot helper object that writes its outcome back into this ViewModel's
 * public fields. Each helper posts either a success event or an error message, and only then
 * clears its loading flag, so observers see the result before the spinner stops. The ViewModel is
 * its own CoroutineScope on the main dispatcher, which suits the helpers' direct value
 * assignments, since LiveData values must be set on the main thread.
 */
package billpay

import app.billers.validation.StatusFlagRequest
import app.billing.api.PaymentApi
import app.billing.api.PaymentConfig
import app.billing.api.ServiceLocator
import app.billers.validation.ListFetcher
import app.remote2.PageFetcher
import app.network.SecondCallRequest
import data.remote.LoginUseCase
import data.remote.RegisterUseCase
import data.remote.SettingsFetcher
import stringlookup.StringTable
import app.account.viewmodel.EventFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.PayeeData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * ViewModel for the bill payment screen.
 */
class BillPayViewModel(
    val paymentRepository: PaymentApi,
    val transferRepository: PaymentConfig,
    private val loginUseCase: LoginUseCase,
    private val serviceLocator: ServiceLocator,
    private val listFetcher: ListFetcher,
    private val pageFetcher: PageFetcher,
    private val registerUseCase: RegisterUseCase,
    val payeeRepository: SecondCallRequest,
    val billerRepository: StatusFlagRequest,
    private val settingsFetcher: SettingsFetcher
) : ViewModel(), CoroutineScope {

    /**
     * Parent of every coroutine launched in this scope; cancelling it in onCleared cancels them
     * all together.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    // -- State --
    @JvmField val loadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val loadingFlagPayees: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val loadingFlagBillers: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Built by EventFactory rather than as a plain MutableLiveData; hasSelection refers to this
     * same object, so a write through either name reaches the same observers.
     */
    @JvmField val refreshFlag: MutableLiveData<Boolean> = EventFactory.create()
    @JvmField val readyFlag: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val idleFlag: MutableLiveData<Boolean> = MutableLiveData()
    // The pickers' name for the confirm flag (PayeeBillerBinding's confirmEnabled): a picked payee
    // or biller turns it on, a tab switch off.
    val hasSelection: MutableLiveData<Boolean> = refreshFlag

    // -- Data --
    @JvmField val payeesEvent = MutableLiveData<Event<List<PayeeData>>>()
    @JvmField val billersEvent = MutableLiveData<Event<List<Biller>>>()
    val paymentAmount: MutableLiveData<String> = MutableLiveData()
    val selectedPayeeId: MutableLiveData<String?> = MutableLiveData()
    /**
     * Posted by both submit helpers on success; it carries no data, so an observer cannot tell
     * which of the two calls succeeded.
     */
    val transferSuccessEvent = MutableLiveData<Event<Unit>>()

    // -- Events --
    @JvmField val refreshEvent: MutableLiveData<Event<Unit>> = EventFactory.create()
    @JvmField val resetEvent = MutableLiveData<Event<Unit>>()
    val showDialogEvent = MutableLiveData<Event<Unit>>()
    val hideDialogEvent = MutableLiveData<Event<Unit>>()
    val clearEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    /**
     * Shared by all four helpers, carrying Result.Failed's message.
     */
    val errorMessageEvent = MutableLiveData<Event<String>>()

    /**
     * Looked up once when the ViewModel is built; as a var it can be replaced later.
     */
    var currentKey = StringTable.lookup(29455)

    /**
     * Returns the screen to its starting state. The clear event is posted first, then ready is set
     * on, idle off, and the refresh flag off, which also turns off hasSelection.
     */
    fun reset() {
        clearEvent.value = Event(Unit)
        readyFlag.value = true
        idleFlag.value = false
        refreshFlag.value = false
    }

    /**
     * Runs to completion in the caller's coroutine; its outcome arrives through payeesEvent or
     * errorMessageEvent, not through a return value.
     */
    suspend fun loadPayees() = LoadPayeesLambda(this).invoke()

    /** Saves the payee as a home favourite at the pager position. */
    suspend fun loadPayeeServices(payeeId: Int, position: Int) =
        SubmitTransferLambda(this, payeeId, position).invoke()

    /** Saves the biller as a home favourite at the pager position. */
    suspend fun loadBillerServices(billerId: Int, position: Int) =
        SubmitTransferAltLambda(this, billerId, position).invoke()

    /**
     * Cancelling the job here stops any helper still suspended, so it never writes to fields of a
     * cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
