/*
 * Holds the receipt screen's state as LiveData. loadTransactionDetails calls detailsRepository and
 * posts the outcome to detailsResult or errorMessage, and detailsLoading stays true while the call
 * runs. The fragment observes these fields and drives the repeat flow itself through ftRepository
 * and pbRepository. The class is also a CoroutineScope, with its own Job on Main that is cancelled
 * in onCleared, but its loading runs in viewModelScope.
 */
package app.injection.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote2.TokenRevoker
import app.remote2.TransactionSubmitter
import app.remote2.UserLookupService
import com.garvanix.android.models.Event
import com.garvanix.android.models.RepeatTransactionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.TransactionDetailsData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strings.LabelObfuscator

/**
 * The repositories are public, so the fragment can call the repeat lookups directly.
 */
class TransactionViewModel(
    val detailsRepository: TransactionSubmitter,
    val ftRepository: UserLookupService,
    val pbRepository: TokenRevoker
) : ViewModel(), CoroutineScope {

    val job = Job()

    /**
     * Coroutines started through this scope run on the main thread, where LiveData.value may be
     * set.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    val detailsLoading = MutableLiveData<Boolean>()
    @JvmField val repeatLoading = MutableLiveData<Boolean>()

    val resumeFlag = MutableLiveData<Boolean>()
    val navigateBackEvents = MutableLiveData<Event<Unit>>()
    @JvmField val visibleState = MutableLiveData<Boolean>()
    val repeatResult = MutableLiveData<Event<RepeatTransactionDetailsData?>>()
    @JvmField val detailsResult = MutableLiveData<Event<TransactionDetailsData?>>()
    val repeatSuccess = MutableLiveData<Event<Unit?>>()
    val navigationEvent = MutableLiveData<Event<Unit?>>()
    val errorMessage = MutableLiveData<Event<String?>>()
    /** The receipt card's share and repeat actions and its pull to refresh (the card's binding). */
    @JvmField val shareSelected = MutableLiveData<Boolean>()
    @JvmField val repeatSelected = MutableLiveData<Boolean>()
    @JvmField val shareEvent = MutableLiveData<Event<Unit>>()
    @JvmField val repeatEvent = MutableLiveData<Event<Unit>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    /**
     * Each action overwrites this with a string naming it.
     */
    var currentAction = LabelObfuscator.a(2833)


    fun loadTransactionDetails(transactionId: Int, transaction: Transaction) {
        currentAction = "transaction_details"
        // This is lowered after either result, once the response has been posted.
        detailsLoading.value = true
        viewModelScope.launch {

                when (val result = detailsRepository.submitTransaction(transactionId, transaction)) {
                    is Result.Failed -> {
                            errorMessage.value = Event(result.message)
                    }

                    is Result.Success -> {
                        detailsResult.value = Event(result.data)
                    }
                }

            detailsLoading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels only coroutines started through this class's own scope; ViewModel cancels
        // viewModelScope on its own.
        job.cancel()
    }
}
