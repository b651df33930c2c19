/*
 * Backs a screen of product sections (accounts, credit card, CalbeTia categories and UITF), each
 * loaded from its own repository and reported through MutableLiveData. Results, error messages and
 * the Unit triggers are all wrapped in Event before observers receive them. The class is also a
 * CoroutineScope on the main dispatcher, bound to job, which onCleared cancels.
 */
package app.dialog

import account.requests.CategorizedAccountLoader
import app.api.calls.FetchItemsRepository
import app.api.calls.FetchSummaryRepository
import app.calbetia.CalbeTiaCategoryLoader
import app.transfer.remote.CardDataLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.CalbeTiaCategoryData
import com.garvanix.android.models.UITFData
import com.garvanix.android.models.UITFEnrolled
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductListViewModel(
    val accountRepository: CategorizedAccountLoader,
    val creditCardRepository: CardDataLoader,
    val calbeTiaRepository: CalbeTiaCategoryLoader,
    val uitfRepository: FetchItemsRepository,
    val enrollmentRepository: FetchSummaryRepository
) : ViewModel(), CoroutineScope {

    val job = Job()
    /**
     * Coroutines launched on this scope run on the main thread and stop when onCleared cancels
     * job; the loads below use viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val isLoadingAccounts = MutableLiveData<Boolean>()
    val isLoadingCreditCard = MutableLiveData<Boolean>()
    @JvmField val isSubmitting = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    @JvmField val isProcessing = MutableLiveData<Boolean>()

    val accountCategories = MutableLiveData<Event<List<AccountCategoryData>>>()
    val creditCard = MutableLiveData<Event<CreditCardData>>()
    val calbeTiaCategories = MutableLiveData<Event<List<CalbeTiaCategoryData>>>()
    val uitfEnrolled = MutableLiveData<Event<UITFEnrolled>>()
    val uitfData = MutableLiveData<Event<UITFData>>()


    @JvmField val resetTrigger = MutableLiveData<Event<Unit>>()
    @JvmField val refreshTrigger = MutableLiveData<Event<Unit>>()
    @JvmField val dismissTrigger = MutableLiveData<Event<Unit>>()

    val uitfError = MutableLiveData<Event<String>>()
    val creditCardError = MutableLiveData<Event<String>>()
    val calbeTiaError = MutableLiveData<Event<String>>()
    val accountError = MutableLiveData<Event<String>>()
  val checkbookError = MutableLiveData<Event<String>>()

    var pendingReference: String = StringLookup.StringTable.get(33558)

  

    /**
     * Each section's load raises its own busy flag before it launches; the load clears it after
     * either result (the same steps as ActionDispatcher2's retries).
     */
    fun loadAccounts() {
        // The flag is set synchronously before the launch, so observers see the loading state
        // before any result; LoadCreditCardLambda clears it.
        isLoadingAccounts.value = true
        viewModelScope.launch { LoadCreditCardLambda(this@ProductListViewModel).load() }
    }

    fun loadTimeDeposits() {
        // Time deposits use isSubmitting as their busy flag.
        isSubmitting.value = true
        viewModelScope.launch { loadCalbeTiaCategories() }
    }

    /**
     * The UITF section starts with the enrollment check; UitfEnrolledHandler loads the funds when
     * the answer allows it.
     */
    fun loadUitfEnrollment() {
        // The UITF section signals its busy state through isProcessing.
        isProcessing.value = true
        viewModelScope.launch { loadAgreement() }
    }

    fun loadCreditCard() {
        isLoadingCreditCard.value = true
        // Unlike the other sections, the credit-card load runs inline here instead of in a helper.
        viewModelScope.launch {
            when (val result = creditCardRepository.load()) {
                is Result.Success -> creditCard.value = Event(result.data)
                is Result.Failed -> creditCardError.value = Event(result.message)
            }
            // This runs after either branch, so the flag drops on success and failure alike.
            isLoadingCreditCard.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels only work launched on this class's own scope; the ViewModel cancels
        // viewModelScope separately.
        job.cancel()
    }
}
