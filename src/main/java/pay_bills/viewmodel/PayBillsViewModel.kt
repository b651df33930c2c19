/*
 * Holds the pay-bills screen state as LiveData fields and exposes the repositories that this
 * package's job classes call. Each job receives the view model, runs one repository request,
 * writes its result into one of these fields and then clears isLoading. BillDetailsFetchJob and
 * BillPayJob send failures through showFailure. The view model is also a CoroutineScope on the
 * main dispatcher, tied to one Job, so coroutines launched in it end when the view model is
 * cleared.
 */
package pay_bills.viewmodel

import account.requests.FlatAccountLoaderWithFlag
import app.account.viewmodel.EventFactory
import app.billers.validation.CountryFragment
import billers.FavoriteSheetCallback
import app.billers.validation.FormSubmitter
import app.billers.validation.ListFetcher
import app.billers.validation.RequestSubmitter
import app.billers.validation.BillGroupFetcher as ServerBridge
import app.billers.validation.StatusRequest
import strings.StringTable
import app.transfer.remote.CardAccountListLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PayBillsViewModel(
    listFetcher: ListFetcher,
    val billRepository: RequestSubmitter,
    val paymentRepository: FormSubmitter,
    accountLoader: FlatAccountLoaderWithFlag,
    serverBridge: ServerBridge,
    statusRequest: StatusRequest,
    cardAccountListLoader: CardAccountListLoader,
    val userRepository: FavoriteSheetCallback,
    countryFragment: CountryFragment
) : ViewModel(), CoroutineScope {

    /**
     * This is the parent of every coroutine launched in this scope, so cancelling it cancels them
     * all.
     */
    private val job = Job()

    /**
     * The main dispatcher lets jobs assign LiveData through .value, which LiveData allows only on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val billers = MutableLiveData<Event<List<Biller>>>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val userData = MutableLiveData<Event<GenericUserData>>()
    @JvmField val successEvent = MutableLiveData<Event<Unit>>()
    val successMessage = MutableLiveData<Event<String>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()
    @JvmField val navigateEvent = MutableLiveData<Event<Unit>>()
    val clearEvent = MutableLiveData<Event<Unit>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val failureMessage = MutableLiveData<Event<String>>()

    /** Saves the paid biller of result [resultId] (BillerFetchJob): successMessage or failureMessage. */
    suspend fun saveBiller(resultId: Int) = BillerFetchJob(this, resultId).run()
    val progressVisible: MutableLiveData<Boolean> = EventFactory.create()
    val buttonEnabled = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    @JvmField val confirmEnabled = MutableLiveData<Boolean>()
    @JvmField val reloading = MutableLiveData<Boolean>()
    @JvmField val dismissed = MutableLiveData<Boolean>()

    /**
     * The initial title is read from StringTable once, at construction. Being a var, it can be
     * replaced later.
     */
    var currentTitle: String = StringTable.lookup(9687)

    override fun onCleared() {
        super.onCleared()
        // Cancelling after super.onCleared stops any job still running, so it cannot write into
        // the LiveData of a cleared view model.
        job.cancel()
    }

    companion object {
        /**
         * Validation errors take precedence. A failure with a non-empty validation map posts only
         * that map, and its message is dropped; otherwise the message goes to failureMessage.
         */
        fun showFailure(viewModel: PayBillsViewModel, result: Result.Failed) {
            if (result.validation.isNotEmpty()) {
                viewModel.validationErrors.value = Event(result.validation)
            } else {
                viewModel.failureMessage.value = Event(result.message)
            }
        }
    }
}
