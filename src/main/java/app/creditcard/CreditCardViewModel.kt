package app.creditcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote2.LoginService
import app.api.ApiClient as RemoteClient
import app.api2.RemoteDataSource
import app.transfer.remote.CreditCardSummaryLoader
import app.transfer.remote.MfaRefNoFetcher
import app.transfer.remote.SimpleResultLoader
import app.transfer.remote.TransferSuccessFetcher
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.CreditCardData as DashboardModel
import com.garvanix.android.models.Account as AccountModel
import com.garvanix.android.models.Transaction as TransactionV1
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionV2
import com.garvanix.android.models.ViewPinContentMapping
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strings.StringTable

/**
 * Exposes card screen state as LiveData; each load method launches a coroutine in viewModelScope,
 * awaits one repository call, posts a successful result as an Event on its own LiveData, and on
 * failure records an error code and posts either field validation errors or a message.
 */
class CreditCardViewModel constructor(
    private  val remoteDataSource: RemoteDataSource,
    private  val remoteClient: RemoteClient,
    private val loginService: LoginService,
    private val creditCardRepository: CreditCardSummaryLoader,
    private val userDataRepository: TransferSuccessFetcher,
    private val accountRepository : MfaRefNoFetcher,
    private val pinContentRepository: SimpleResultLoader
)  : ViewModel() ,CoroutineScope{

    /**
     * Parent job for this class's own CoroutineScope; cancelling it in onCleared cancels
     * coroutines launched through coroutineContext, but the load methods below launch in
     * viewModelScope instead.
     */
    private val job= Job()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }


    /**
     * Main dispatcher plus the job, so coroutines started from this scope can set LiveData values
     * directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main+ job

    val isLoading = MutableLiveData<Boolean>()

    val isDetailLoading = MutableLiveData<Boolean>()

    val isSubmitting = MutableLiveData<Boolean>()
    val dashboardData = MutableLiveData<Event<DashboardModel>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val transactionData=MutableLiveData<Event<List<TransactionV1>>>()
    val accountData=MutableLiveData<Event<AccountModel>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val resetEvent = MutableLiveData<Event<Unit>>()
    val isVisible = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val selectedAccountCurrency = MutableLiveData<String?>()
    val unreadNotificationsCount = MutableLiveData<String>()

     val isTransactionLoading=MutableLiveData<Boolean>()

    val creditCardResult = MutableLiveData<Event<CreditCardData>>()

    val openEvent = MutableLiveData<Event<Unit>>()
    val loadingStartEvent = MutableLiveData<Event<Boolean>>()
    val loadingEndEvent = MutableLiveData<Event<Boolean>>()
    val loadingStateEvent = MutableLiveData<Event<Boolean>>()
    val isSaving = MutableLiveData<Boolean>()
    val isDetailShown = MutableLiveData<Boolean>()
    /**
     * Sets four loading signals to true before the call and back to false after it, so observers
     * see a start and an end for every load, whether it succeeds or fails.
     */
    fun startCreditCardLoad(cardNumber:String,cardAccountNUmber:String) {
        title="CREDIT CARDS"

        isLoading.value = true
        loadingStartEvent.value = Event(true)
        loadingEndEvent.value = Event(true)
        loadingStateEvent.value = Event(true)

        viewModelScope.launch {

            // The loader's result is cast to Result<*> so both branches can be matched; the
            // Success data is then cast to CreditCardData before posting.
            when (val result = creditCardRepository.loadSummary(cardNumber,cardAccountNUmber) as Result<*>) {
                is Result.Success -> {

                    creditCardResult.value = Event(result.data as CreditCardData)


                }

                is Result.Failed -> {
                    // A failure here stores its code in limitState and posts the message directly,
                    // without going through handleFailure, so validation errors are not posted and
                    // errorCode stays unchanged.
                    limitState = result.errorCode
                    errorMessage.value = Event(result.message)
                }
            }

            // Runs after the when in both cases, because viewModelScope resumes on the main
            // thread, where LiveData values can be set.
            isLoading.value = false
            loadingStartEvent.value = Event(false)
            loadingEndEvent.value = Event(false)
            loadingStateEvent.value = Event(false)
        }
    }


    val transactionResult = MutableLiveData<Event<TransactionV2>>()
    /**
     * Calls loginService.login with the pan and encrypted MPIN and posts the TransactionV2 it
     * returns; this method only clears isTransactionLoading and does not set it to true.
     */
    fun loadTransaction(pan: String, encryptedMpin: String) {
        viewModelScope.launch {

            when (val result = loginService.login(pan,encryptedMpin)) {

                is Result.Success -> {

                    transactionResult.value = Event(result.data)
                }

                is Result.Failed -> {
                    // Stored before handleFailure posts its event, so an observer reacting to that
                    // event already reads the new statementState.
                    statementState = result.errorCode
                    handleFailure(result)

                }
            }
            isTransactionLoading.value=false
        }
    }




    val pinContentResult = MutableLiveData<Event<List<ViewPinContentMapping>>>()

    fun loadPinContent() {
        viewModelScope.launch {

            when (val result = pinContentRepository.loadResult() as Result<*>) {

                is Result.Success -> {
                    // filterIsInstance keeps only ViewPinContentMapping elements, so a list
                    // holding other types, or an empty list, posts an empty list rather than
                    // failing.
                    pinContentResult.value = Event((result.data as List<*>).filterIsInstance<ViewPinContentMapping>())
                }

                is Result.Failed -> {
                    handleFailure(result)

                }
            }
        }
    }


    val accountResult = MutableLiveData<Event<String>>()
    fun loadAccount(accNumber: String, accType: String) {
        viewModelScope.launch {

            when (val result = accountRepository.fetchRefNo(accNumber,accType)) {

                is Result.Success -> {
                    accountResult.value = Event(result.data)
                }

                is Result.Failed -> {
                    handleFailure(result)

                }
            }
            // isDetailLoading is shared with loadUserData; whichever of the two finishes first
            // clears it, even if the other is still running.
            isDetailLoading.value=false
        }
    }

      val userDataResult = MutableLiveData<Event<GenericUserData>>()

    fun loadUserData(pan: String, encryptedMpin: String) {
        viewModelScope.launch {

            when (val result = userDataRepository.fetchTransferSuccess(pan,encryptedMpin)) {

                is Result.Success -> {
                    userDataResult.value = Event(result.data)
                }

                is Result.Failed -> {
                    handleFailure(result)

                }
            }
            isDetailLoading.value=false
        }
    }

    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()


    /**
     * errorCode and title start from the same StringTable entry; title is overwritten by
     * startCreditCardLoad and errorCode by handleFailure.
     */
    var errorCode =StringTable.lookup(21853)
    var title =StringTable.lookup(21853)

    /** Error code of the last failed transaction (statement) load; the card screen reads it with the error message. */
    var statementState = errorCode

    /** Error code of the last failed card summary (limits) load; read as statementState is. */
    var limitState = errorCode

    val showDialogEvent = MutableLiveData<Event<Unit?>>()
    val dismissEvent = MutableLiveData<Event<Unit?>>()
    val clearEvent = MutableLiveData<Event<Unit?>>()

    // Field validation errors take precedence over the general failure message.
    private fun handleFailure(result: Result.Failed) {
        // errorCode is updated on every failure that passes through here, whichever of the two
        // events is then posted.
        errorCode = result.errorCode
        // For example, a failure whose validation map holds one field with two messages posts only
        // validationErrors, and errorMessage keeps its previous value.
        if (result.validation.isNotEmpty()) {
            validationErrors.value = Event(result.validation)
        } else {
            errorMessage.value = Event(result.message)
        }
    }



}
