/*
 * Holds LiveData state for payment screens and acts as its own coroutine scope on the main
 * dispatcher, tied to one Job that is cancelled when the view model is cleared. The operation
 * classes in this package receive the view model and run one repository or use-case call. They
 * write the outcome into its flags and one-shot Event fields. Observers react to isBusy,
 * successEvent, confirmedEvent and failureEvent rather than to return values.
 */
package app.transfer.viewmodel2

import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.remote.SessionFetcher
import app.billing.api.PaymentApi
import app.billing.api.ServiceLocator
import billing.EmailAccountAction
import app.billing.api.PaymentConfig
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.Event
import com.garvanix.android.models.ScheduledTransferData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.billers.validation.ItemsFetcher
import app.remote.ListFetcher
import data.remote.LoginUseCase
import app.remote.PageFetcher
import data.remote.RegisterUseCase
import data.remote.SettingsFetcher
import app.billers.validation.StatusRequest

class PaymentViewModel(
    val validator: ItemsFetcher,
    val accountRepository: LoginUseCase,
    private val transferRepository: ServiceLocator,
    val scheduleRepository: ListFetcher,
    val currencyRepository: PageFetcher,
    val sessionStore: RegisterUseCase,
    private val paymentApi: PaymentApi,
    paymentConfig: PaymentConfig,
    loadDataUseCase: SettingsFetcher,
    val submitUseCase: SessionFetcher,
    val emailAccountAction: EmailAccountAction,
    private val statusRequest: StatusRequest
) : ViewModel(), CoroutineScope {
    private val jobHandle = Job()
    /**
     * The main dispatcher matters because the operation classes call LiveData.setValue, which must
     * run on the main thread. The Job parents every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + jobHandle

    var reference: String = StringLookup.StringTable.lookup(28370)
    @JvmField val isBusy = MutableLiveData<Boolean>()
    val isLoadingData = MutableLiveData<Boolean>()
    @JvmField val canSubmit = MutableLiveData<Boolean>()
    @JvmField val serviceList = MutableLiveData<Event<List<BankingServiceData>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val confirmedEvent = MutableLiveData<Event<Unit>>()
    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()
    @JvmField val openDialogEvent = MutableLiveData<Event<Unit>>()
    @JvmField val reloadEvent = MutableLiveData<Event<Unit>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * All three operation classes post here, so an observer cannot tell from the event alone which
     * call failed.
     */
    val failureEvent = MutableLiveData<Event<String>>()

    /** The schedule whose delete failed last, kept by the activity's view model (saveActivity). */
    var failedSchedule: ScheduledTransferData? = null

    /**
     * Overwrites any earlier value, so only the most recent schedule is kept.
     */
    fun saveActivity(schedule: ScheduledTransferData) {
        failedSchedule = schedule
    }

    /** Deletes scheduled transfer [id] (ConfirmRequestLambda): confirmedEvent or failureEvent. */
    suspend fun deleteScheduledTransfer(id: Int) = ConfirmRequestLambda(this, id)()

    /** Deletes scheduled bill payment [id] (fetchStatus): confirmedEvent or failureEvent. */
    suspend fun deleteScheduledBillPayment(id: Int) = fetchStatus(id)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the Job cancels coroutines still running in this scope once the view model is
        // discarded.
        jobHandle.cancel(null)
    }
}
