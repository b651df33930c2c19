/*
 * Holds the state of a client enrollment flow: accepting or declining terms, the suitability
 * assessment, settlement and nominated accounts, and the forms and disclaimers that go with them.
 * Each launching action method sets loading, calls one repository on viewModelScope, posts the
 * returned data as an Event to its own LiveData or the failure message to errorMessage, and then
 * clears loading. The suspend entry points hand the work to small lambda classes that read this
 * view model's repositories and LiveData directly, so those fields must stay visible to them.
 * Screens observe the LiveData and call the notify methods to pass dialogs and completion back.
 */
package app.belmenia

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import app.api.calls.AnswerSubmitRepository
import app.api.calls.ChangePasswordRepository
import app.api.calls.ClientValidator
import app.api.calls.DeviceRegistrationRepository
import app.api.calls.FetchByNameRepository
import app.api.calls.FetchCountRepository
import app.api.calls.FetchSummaryRepository
import app.api.calls.JsonSubmitRepository
import app.api.calls.PasswordResetRepository
import app.api.calls.QueryRangeRepository
import app.api.calls.QuestionnaireLoader
import app.api.calls.QuestionnaireRepository
import app.api.calls.ReloadCall
import app.api.calls.ReportFlagsCall
import app.api.calls.SendListCall
import app.api.calls.SyncCall
import app.api.calls.TermsRepository
import app.api.calls.UncheckedCallUseCase
import com.garvanix.android.models.AgreementFormsData
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.EnrollClientDetailsData
import com.garvanix.android.models.Event
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.QuestionAndAnswersData
import com.garvanix.android.models.Result
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.models.UpdateCsaSendRequestData
import com.garvanix.android.models.ValidateClientData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Match a constructor property to its action by the call made on it below, not by its type name:
 * disagreeTnc, for instance, goes through requestPasswordReset on tncDisagreeRepository. The
 * public properties are also read by the lambda classes.
 */
class EnrollmentViewModel(
    private val tncAgreeRepository: ReportFlagsCall,
    private val tncDisagreeRepository: PasswordResetRepository,
    val clientRepository: UncheckedCallUseCase,
    val settlementRepository: SendListCall,
    val agreementRepository: ClientValidator,
    val csaSubmitRepository: JsonSubmitRepository,
    val nominationRepository: QuestionnaireLoader,
    val uitfRepository: QuestionnaireRepository,
    private val enrollmentRepository: SyncCall,
    val clientDetailsRepository: ReloadCall,
    val disclaimersRepository: FetchCountRepository,
    val csaRepository: QueryRangeRepository,
    val questionRepository: FetchByNameRepository,
    private val updateCsaRepository: TermsRepository,
    val formsRepository: FetchSummaryRepository,
    private val referenceRepository: ChangePasswordRepository,
    private val nominateRepository: DeviceRegistrationRepository,
    val accountRepository: AnswerSubmitRepository
) : ViewModel(), CoroutineScope {

    private val viewModelJob = Job()
    /**
     * Main dispatcher, so coroutines launched in this scope may set LiveData values directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    @JvmField val loading = MutableLiveData<Boolean>()
    val enrollClientDetails = MutableLiveData<Event<EnrollClientDetailsData>>()
    val settlementAccounts = MutableLiveData<Event<List<SettlementAccountData>>>()
    val enrollSuccess = MutableLiveData<Event<Unit>>()
    val tncAgreed = MutableLiveData<Event<Unit>>()

    val validatedClient = MutableLiveData<Event<ValidateClientData>>()
    val csaDetails = MutableLiveData<Event<CSAData>>()
    val questionAnswers = MutableLiveData<Event<QuestionAndAnswersData>>()
    val agreementForms = MutableLiveData<Event<AgreementFormsData>>()
    val disagreeDone = MutableLiveData<Event<Unit>>()
    /** The disagree confirmation dialog, posted with disagreeDone when disagreeTnc is given one (ClientSuitabilityFragment closes it and the screen). */
    val disagreeDialogDone = MutableLiveData<Event<DialogFragment>>()
    /** The evaluation's result dialog, posted by notifySubmitDone when it is closed; ClientSuitabilityFragment dismisses it and ends the screen. */
    val submitDone = MutableLiveData<Event<DialogFragment>>()
    /**
     * navigateEvent below is this same LiveData object, so posting here reaches observers of
     * either name.
     */
    val accountSaved = MutableLiveData<Event<Unit>>()
    // UITFAgreement3Activity's name for it: the agreement's second button, which asks before leaving.
    val navigateEvent: MutableLiveData<Event<Unit>> = accountSaved
    @JvmField val csaSent = MutableLiveData<Event<Unit>>()
    val closeEnrollment = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val nominatedAccount = MutableLiveData<Event<NominateAccountData>>()
    val updatedCsa = MutableLiveData<Event<UpdateCsaDetailsData>>()
    val disclaimers = MutableLiveData<Event<List<DisclaimerData>>>()
    val uitfEnrolled = MutableLiveData<Event<UITFEnrolled>>()
    val referenceMessage = MutableLiveData<Event<String>>()
    /** Set by SettlementAccountFragment once the account is validated: later disclaimers events no longer open the terms dialog. */
    var disableTnc = false
    val validationFlag = MutableLiveData<Event<Boolean>>()
    @JvmField val refreshDone = MutableLiveData<Event<Unit>>()
    /**
     * Receives the responses of both submitReference and submitForEvaluation, so its observer
     * cannot tell which call answered.
     */
    val csaUpdateResult = EventFactory.create<Event<UpdateCsaSendRequestData>>()
    val sendRequestResult = MutableLiveData<Event<UpdateCsaSendRequestData>>()
    val csaDetailsResult = MutableLiveData<Event<CSAData>>()

    /**
     * Tag of the last action that set it. Only agreeTnc, disagreeTnc and validateEnrollment assign
     * it, so after any other call it still names an earlier action.
     */
    var lastAction: String = hhk.g_2.a(33523)
    /**
     * Starts equal to lastAction's initial value and afterwards changes only in handleFailure.
     */
    var lastErrorCode: String = lastAction

    /**
     * Records the failure's code before posting its message. For example, a Failed with errorCode
     * "E12" and message "Timeout" leaves lastErrorCode at "E12" and posts Event("Timeout").
     * agreeTnc, disagreeTnc, validateEnrollment and sendRequest post the message themselves and
     * leave lastErrorCode unchanged.
     */
    fun handleFailure(result: Result.Failed) {
        lastErrorCode = result.errorCode
        errorMessage.value = Event(result.message)
    }

    /**
     * Sends the four flags in the given order; on success the returned client details are posted
     * to enrollClientDetails.
     */
    fun agreeTnc(agreed1: Int, agreed2: Int, agreed3: Int, agreed4: Int) {
        lastAction = "tnc_agree"
        loading.value = true
        // LiveData's value setter needs the main thread; viewModelScope runs on the main
        // dispatcher, so the assignments after the suspend call happen there.
        viewModelScope.launch {
            val result = tncAgreeRepository.reportFlags(agreed1, agreed2, agreed3, agreed4)
            when (result) {
                is Result.Success -> enrollClientDetails.value = Event(result.data)
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            // Cleared after either branch, so a failed call does not leave the loading state on.
            loading.value = false
        }
    }

    /**
     * dialog is optional. Without it only disagreeDone fires; with it, disagreeDialogDone also
     * carries that dialog. On failure neither fires, and the dialog is not passed on.
     */
    fun disagreeTnc(comment: String, dialog: DialogFragment? = null) {
        lastAction = "tnc_disagree"
        loading.value = true
        viewModelScope.launch {
            val result = tncDisagreeRepository.requestPasswordReset(comment)
            when (result) {
                is Result.Success -> {
                    disagreeDone.value = Event(Unit)
                    dialog?.let { disagreeDialogDone.value = Event(it) }
                }
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    /**
     * lastAction becomes "enrollment_validate" before the call, so it is set even if the call
     * fails; success posts the forms to agreementForms.
     */
    fun validateEnrollment() {
        lastAction = "enrollment_validate"
        loading.value = true
        viewModelScope.launch {
            val result = enrollmentRepository.sync()
            when (result) {
                is Result.Success -> agreementForms.value = Event(result.data)
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    /**
     * Posts the response to csaUpdateResult. A failure goes through handleFailure, so unlike the
     * tnc actions it also records lastErrorCode.
     */
    fun submitReference(

        refNo: String,
        code: String
    ) {
        loading.value = true
        viewModelScope.launch {
            val result = referenceRepository.changePassword(
                refNo,
                code
            )
            when (result) {
                is Result.Success -> csaUpdateResult.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loading.value = false
        }
    }

    /**
     * The enrolled client's assessment sent for evaluation (ClientSuitabilityFragment, once the
     * client details are in): the answer goes to csaUpdateResult, as submitReference's does.
     */
    fun submitForEvaluation(
        clientId: Int?,
        accountName: String?,
        riskProfileCode: String,
        acknowledgeCode: String,
        acknowledgeText: String,
        recommendedMakatiCode: String,
        recommendedMakatiText: String,
        caseFID: String,
        refNo: String?,
        uploadImage: String
    ) {
        // Like submitReference (the same send-request endpoint), lastAction is left as it is.
        loading.value = true
        viewModelScope.launch {
            // The repository takes refNo and acknowledgeCode first, so its argument order differs
            // from this method's parameter order; keep the arguments matched by position when
            // either signature changes.
            val result = referenceRepository.submitEvaluation(
                refNo,
                acknowledgeCode,
                clientId,
                accountName,
                riskProfileCode,
                acknowledgeText,
                recommendedMakatiCode,
                recommendedMakatiText,
                caseFID,
                uploadImage
            )
            when (result) {
                is Result.Success -> csaUpdateResult.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loading.value = false
        }
    }

    /** The questionnaire's answers as a new assessment (ClientSuitabilityFragment, in its scope). */
    suspend fun submitCsa(answers: JSONArray) = SubmitCsaLambda(this, answers)()

    /** An update of the stored assessment (ClientSuitabilityFragment, KEY_IS_UPDATE_CSA): posts csaDetailsResult. */
    suspend fun updateCsa(csaId: Int, requestType: String, answers: JSONArray, requestReason: String) =
        SubmitItemsLambda(this, csaId, requestType, answers, requestReason)()

    /** Validates the enrolled client after the assessment (ClientSuitabilityFragment): posts validatedClient. */
    suspend fun validateClient() = LoadNotificationsLambda(this)()

    /** The questionnaire's questions and answers (AnswersFragment: the update flow, else the enrollment). */
    suspend fun loadSyncState() = LoadSyncStateLambda(this)()
    /**
     * Runs LoadSettingsLambda in the caller's coroutine, not on viewModelScope, so it is cancelled
     * together with the caller's scope.
     */
    suspend fun loadSettings() = LoadSettingsLambda(this)()

    /**
     * This overload takes no arguments, unlike the suspend updateCsa above, so updateCsa()
     * resolves here and updateCsa(5, type, answers, reason) resolves there. Success posts the
     * fetched data to updatedCsa.
     */
    fun updateCsa() {
        loading.value = true
        viewModelScope.launch {
            val result = updateCsaRepository.fetchTerms()
            when (result) {
                is Result.Success -> updatedCsa.value = Event(result.data)
                is Result.Failed -> handleFailure(result)
            }
            loading.value = false
        }
    }

    /**
     * Only posts an event; no repository call is made.
     */
    fun notifyTncAgreed() {
        tncAgreed.value = Event(Unit)
    }

    /** The evaluation's result dialog was closed: the assessment screen ends (submitDone). */
    fun notifySubmitDone(dialog: DialogFragment) {
        submitDone.value = Event(dialog)
    }

    fun notifyAccountSaved() {
        accountSaved.value = Event(Unit)
    }

    /**
     * Posts to closeEnrollment, not tncAgreed; notifyTncAgreed is the one that posts tncAgreed.
     */
    fun notifyTncDone() {
        closeEnrollment.value = Event(Unit)
    }

    /**
     * Lets callers set the flag around calls that never set it true themselves, such as submitCsa,
     * whose lambda only clears it.
     */
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * accountNo goes to registerDevice. Success posts to sendRequestResult, a separate LiveData
     * from csaUpdateResult even though both carry UpdateCsaSendRequestData.
     */
    fun sendRequest(
        accountNo: String
    ) {
        loading.value = true
        viewModelScope.launch {
            val result = nominateRepository.registerDevice(accountNo)
            when (result) {
                is Result.Success -> sendRequestResult.value = Event(result.data)
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels viewModelJob and with it any coroutine launched in this CoroutineScope.
        viewModelJob.cancel()
    }
}
