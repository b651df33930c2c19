/*
 * Holds the LiveData fields a payee screen observes, and acts as its own coroutine scope built
 * from a main dispatcher plus job. Of the many constructor arguments, only the ItemFetcher is
 * stored, as repository. fetchAndPost, which savePayee calls, uses repository and reports back
 * through successMessageEvent or errorMessageEvent. onCleared cancels job, which is part of
 * coroutineContext. Work started in this scope therefore ends with the view model.
 */
package app.ui.callbacks2

import activation.JobFactory
import activation.ViewModelJob
import activation.AppDispatchers as DispatcherProvider
import app.account.viewmodel.EventFactory
import app.network.CountedRequest
import app.network.TransferRequest
import app.network.PaymentRequest
import app.network.QueryPoster
import app.network.RecordUpdater
import app.network.RecordSubmitter
import app.network.DetailedPaymentRequest
import app.network.TotalCountFetcher
import app.network.FirstCallRequest
import app.network.FourthCallRequest
import app.network.SecondCallRequest
import app.network.ItemFetcher
import app.remote7.PaymentSubmitter
import app.network.TokenRequester
import account.requests.FlatAccountLoaderWithFlag
import account.requests.FlatAccountLoader
import app.mfa4.MfaRequester
import app.mfa4.MfaRefNoRequester
import app.mfa4.MfaFlaggedRepository
import app.mfa4.TransactionMfaRepository
import app.mfa4.MfaRefNoRepository
import app.strings.StringTable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvanix.android.models.Event
import com.garvanix.android.models.PayeeData

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class PayeeViewModel(
    tokenRequester: TokenRequester,
    totalCountFetcher: CountedRequest,
    transferRequest: TransferRequest,
    mfaRefNoRequester: PaymentRequest,
    mfaFlaggedRepository: QueryPoster,
    transactionMfaRepository: RecordUpdater,
    mfaRefNoRepository: RecordSubmitter,
    firstCallRequest: DetailedPaymentRequest,
    secondCallRequest: TotalCountFetcher,
    thirdCallRequest: FirstCallRequest,
    fourthCallRequest: FourthCallRequest,
    fifthCallRequest: SecondCallRequest,
    sixthCallRequest: FlatAccountLoaderWithFlag,
    seventhCallRequest: FlatAccountLoader,
    paymentRequest: ItemFetcher,
    apiInterface: PaymentSubmitter,
    paymentHistoryRequest: MfaRequester,
    mfaPaymentRequest: MfaRefNoRequester,
    fetchAllTransactionsRequest: MfaFlaggedRepository,
    fetchAllTransactionsByDateRequest: TransactionMfaRepository,
    fetchTransactionDetailsRequest: MfaRefNoRepository
) : ViewModel(), CoroutineScope {

    /**
     * The ItemFetcher used by fetchAndPost, and so the source of every result that savePayee
     * reports.
     */
    val repository: ItemFetcher = paymentRequest
    val job: ViewModelJob = JobFactory.create()
    /**
     * Coroutines launched with this view model as their scope get the main dispatcher and job as
     * parent, so cancelling job in onCleared reaches them.
     */
    override val coroutineContext: CoroutineContext = DispatcherProvider.main + job
    /**
     * Built by EventFactory rather than by the constructor used for the fields below, so its
     * starting value comes from that factory.
     */
    val isLoading: MutableLiveData<Boolean> = EventFactory.create()
    val isSubmitting = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    @JvmField val isSaving = MutableLiveData<Boolean>()
    val isDeleting = MutableLiveData<Boolean>()
    val payeesEvent = MutableLiveData<Event<List<PayeeData>>>()

    init {
        // Created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Gets a new Event holding the fetched data each time fetchAndPost sees Result.Success.
     */
    val successMessageEvent = MutableLiveData<Event<String>>()

    init {
        // Created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    val submitEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent = MutableLiveData<Event<Unit>>()
    /**
     * Gets a new Event holding Result.Failed's message each time a fetch fails; it is built by
     * EventFactory like isLoading.
     */
    val errorMessageEvent: MutableLiveData<Event<String>> = EventFactory.create()
    /**
     * Starts as string-table entry 17710; no code in this class assigns it again.
     */
    var status: String = StringTable.get(17710)

    /** Saves the transfer [refNo]'s recipient as a payee; the answer arrives on successMessageEvent (fetchAndPost). */
    suspend fun savePayee(refNo: String) = fetchAndPost(refNo)

    /**
     * super.onCleared runs first, then job is cancelled with no cause, stopping work that is still
     * running in this scope once the screen's view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        this.job.cancel(null)
    }
}
