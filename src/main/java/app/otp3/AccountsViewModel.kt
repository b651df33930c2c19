/*
 * Holds the repositories and LiveData channels for the OTP and lookup flows, and runs coroutines
 * in a scope tied to its own lifetime. The top-level load functions and the resend helpers post
 * successes to the shared successEvent and send failures through handleFailure, which picks
 * validationEvent or errorEvent. Each of those paths ends by setting loading to false. LiveData
 * values are set directly, so results must arrive on the main thread, which the Main dispatcher
 * gives coroutines launched on this scope.
 */
package app.otp3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ProfileRepository
import app.api.calls.CodeLookup
import app.api.calls.ReferenceLookup
import app.api.calls.SubmitTextCall
import app.api.calls.SubmitWithFields
import app.api.calls.TripleRequestUseCase
import app.api.calls.TripleSearchUseCase
import app.billers.validation.ExtendedRequest
import app.billers.validation.LinkedAccountRequest
import app.billers.validation.PaymentRequestSender
import app.network.CodeLookupRequest
import app.ui.callbacks3.TransferOtpRepository
import app.network.OrderSubmitter
import app.network.ValueLookupRequest
import app.remote7.PaymentSubmitter
import app.transfer.remote.FieldsRequestFetcher
import app.transfer.remote.ValidatedStatusFetcher
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ViewPinData
import com.garvanix.android.models.custom.ErrorData
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class AccountsViewModel(
    val authRepository: ValueLookupRequest,
    val accountService: PaymentRequestSender,
    val profileRepository: TransferOtpRepository,
    val paymentRepository: OrderSubmitter,
    val statementRepository: CodeLookupRequest,
    val productRepository: LinkedAccountRequest,
    val enrollmentRepository: ExtendedRequest,
    val redemptionRepository: ProfileRepository,
    val pinRepository: FieldsRequestFetcher,
    val detailsRepository: SubmitWithFields,
    val mpsRepository: ValidatedStatusFetcher,
    val validationRepository: TripleSearchUseCase,
    val summaryRepository: CodeLookup,
    val statementRepository2: TripleRequestUseCase,
    val userRepository: ReferenceLookup,
    val configRepository: SubmitTextCall,
    val sessionStore: PaymentSubmitter,
    val settingsStore: app.remote7.CodeLookup
) : ViewModel(), CoroutineScope {

    /**
     * Set from each failure's isForceLogout flag and left unchanged by successes, so it keeps the
     * value of the most recent failure.
     */
    var forceLogout = false
    val job = Job()
    /**
     * Coroutines launched on this view model run on the main thread and share job, so cancelling
     * job in onCleared stops all of them at once.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * The load functions and postResentOtp set this to false after posting, whether the call
     * succeeded or failed.
     */
    val loading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<ErrorData>>()
    val userDataEvent = MutableLiveData<Event<GenericUserData>>()
    val productEvent = MutableLiveData<Event<ProductSummary>>()
    val redemptionEvent = MutableLiveData<Event<RedemptionDetailsData>>()
    val pinEvent = MutableLiveData<Event<ViewPinData>>()
    val genericUserEvent = MutableLiveData<Event<GenericUserData>>()
    val enrollmentEvent = MutableLiveData<Event<EnrollmentAccountsData>>()
    val successEvent = MutableLiveData<Event<GenericUserData>>()
    val validationEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val mpsDetailsEvent = MutableLiveData<Event<MPSDetailsData?>>()

    /**
     * ActionDispatcher compares this against six table strings to choose between submitOtp and
     * resendOtp; a value matching none of them makes that dispatch do nothing.
     */
    var requestTag = StringLookup.StringTable.get(6764)

    /**
     * forceLogout is recorded before either event is set, so observers can already read it.
     * Validation messages take priority: errorEvent receives an ErrorData built from errorCode and
     * message only when the validation map is empty.
     */
    fun handleFailure(failed: Result.Failed) {
        forceLogout = failed.isForceLogout
        if (failed.validation.isNotEmpty()) validationEvent.value = Event(failed.validation)
        else errorEvent.value = Event(ErrorData(failed.errorCode, failed.message))
    }

    /** FROM_FUND_TRANSFER's code (OtpDialogFragment.submitOtp); userDataEvent then closes the dialog. */
    suspend fun validateFundTransferOtp(refNo: String, otp: String, tokenReference: String, scheduleId: String) =
        LoadSearchLambda(this, refNo, otp, tokenReference, scheduleId)()

    /** A scheduled fund transfer's code, the twin of [validateFundTransferOtp]. */
    suspend fun validateScheduledFundTransferOtp(refNo: String, otp: String, tokenReference: String, scheduleId: String) =
        LoadRecentLambda(this, refNo, otp, tokenReference, scheduleId)()

    /**
     * Both resends share postResentOtp and differ only in the repository they ask:
     * profileRepository here, paymentRepository for the scheduled one.
     */
    suspend fun resendFundTransferOtp(refNo: String) = postResentOtp(profileRepository.resendOtp(refNo))

    suspend fun resendScheduledFundTransferOtp(refNo: String) = postResentOtp(paymentRepository.resendOtp(refNo))

    // As the other sources' resends (fetchList, loadValidation, loadProfile, ...), a new code goes
    // to successEvent.
    private fun postResentOtp(result: Result<GenericUserData>) {
        when (result) {
            is Result.Success -> successEvent.value = Event(result.data)
            is Result.Failed -> handleFailure(result)
        }
        // Cleared after the event is posted, so observers see the result before the loading state
        // drops.
        loading.value = false
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started on this scope; any launched on it afterwards are
        // cancelled at once.
        job.cancel(null)
    }
}
