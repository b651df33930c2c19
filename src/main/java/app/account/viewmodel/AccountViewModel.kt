package app.account.viewmodel

import account.requests.ValidatedLookup as AccountRepository
import account.requests.AliasRepository
import app.remote2.PageFetcher as TransactionRepository
import app.strings.StringTable
import com.garvanix.android.models.Account
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.Transaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * AccountViewModel is a class responsible for fetching transaction data and letting the view know
 * when the account fetch data has successfully loaded.
 *
 * @param transactionRepository Initialising transaction repository
 * @param accountRepository Initialising account repository
 * @param aliasRepository Initialising the account alias repository
 */
class AccountViewModel(
    val transactionRepository: TransactionRepository,
    val accountRepository: AccountRepository,
    val aliasRepository: AliasRepository
) : ViewModel(), CoroutineScope {

    /**
     * Parent job for this class's own CoroutineScope. The loaders below launch on viewModelScope,
     * which the ViewModel cancels separately.
     */
    private val scope = Job()
    /**
     * Coroutines launched on this scope run on the main thread, so they can set LiveData values
     * directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    val transactionsLoading = MutableLiveData<Boolean>()
    val accountLoading = MutableLiveData<Boolean>()
    val accountLoadingEvent = MutableLiveData<Event<Boolean>>()
    @JvmField internal val aliasUpdating = MutableLiveData<Boolean>()
    @JvmField internal val aliasSaveEnabled = MutableLiveData<Boolean>()

    /**
     * Stores the transaction information of the account
     */
    val transactions = MutableLiveData<Event<List<Transaction>>>()

    /**
     * Stores refreshed transaction information of the account
     */
    val refreshedTransactions = MutableLiveData<Event<List<Transaction>>>()

    /**
     * Stores account information
     */
    val account = MutableLiveData<Event<Account>>()
    internal val aliasUpdateSuccess = MutableLiveData<Event<Unit>>()
    internal val reloadEvent = MutableLiveData<Event<Unit>>()
    internal val cancelEvent = MutableLiveData<Event<Unit>>()
    internal val openEvent = MutableLiveData<Event<Unit>>()
    val retryEvent = MutableLiveData<Event<Unit>>()
    internal val pageEvent = MutableLiveData<Event<Unit>>()
    @JvmField internal val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField internal val closeEvent = MutableLiveData<Event<Unit>>()
    internal val openAccountEvent = MutableLiveData<Event<Unit>>()
    internal val closeAccountEvent = MutableLiveData<Event<Unit>>()
    internal val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()

    /**
     * Error messages to be used by the view to show an explanation of the error encountered
     */
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * Name of the screen whose request was started last
     */
    internal var screenName = StringTable.get(15157)

    /**
     * Loads an account's information via an accountRepository
     *
     * @param accountNumber String parsed in by the user
     */
    fun loadAccount(accountNumber: String) {
        screenName = "account_details"
        accountLoading.value = true
        accountLoadingEvent.value = Event(true)

        // Resets refreshed transactions to an empty list before the new account's lookup starts.
        refreshedTransactions.value = Event(arrayListOf())

        // viewModelScope dispatches on the main thread, so setting .value inside the coroutine is
        // allowed.
        viewModelScope.launch {
            when (
                val result =
                    accountRepository.lookup(accountNumber)
            ) {
                is Result.Success -> account.value =
                    Event(result.data)
                is Result.Failed -> errorMessage.value =
                    Event(result.message)
            }

            // Loading flags are cleared after either result, so a failed lookup still ends the
            // loading state.
            accountLoading.value = false
            accountLoadingEvent.value = Event(false)
        }
    }

    /**
     * Load transaction information
     */
    fun loadTransactions(
        accountId: Int,
        pageSize: Int,
        page: Int,
        isRefresh: Boolean = false
    ) {
        screenName = "transaction_list"
        transactionsLoading.value = true

        viewModelScope.launch {
            when (
                val result = transactionRepository.fetchPage(
                    accountId,
                    pageSize,
                    page
                )
            ) {
                is Result.Success -> {
                    // Refresh results go to refreshedTransactions and ordinary page results go to
                    // transactions, so observers of one never receive the other.
                    if (isRefresh) {
                        refreshedTransactions.value = Event(result.data)
                    } else {
                        transactions.value = Event(result.data)
                    }
                }
                is Result.Failed -> {
                    // A failed refresh still emits an empty list, so refresh observers always get
                    // a value. A failed non-refresh load only reports the message.
                    if (isRefresh) {
                        refreshedTransactions.value = Event(arrayListOf())
                    }
                    errorMessage.value = Event(result.message)
                }
            }

            transactionsLoading.value = false
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels only the Job behind this class's coroutineContext. Work on viewModelScope is
        // cancelled by the ViewModel itself.
        scope.cancel()
    }
}
