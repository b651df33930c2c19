package account.onboarding

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import StringLookup.StringTable
import app.account.viewmodel.EventFactory
import app.codec3.ContextHolder
import app.remote.service.AllItemsRepository
import app.remote6.TokenFetcher as ConfigFetcher
import app.remote6.ConfirmCard
import app.remote6.ContactRegisterUseCase
import app.remote6.CreateRequester
import app.remote6.EmptyMarker
import app.remote6.EventSender
import app.remote6.FetchAccountStatus
import app.remote6.FetchRequester
import app.remote6.FormSubmitter
import app.remote6.NamedRequester
import app.api3.RecordSubmitter as OverseasBranchUseCase
import app.remote6.ProfileUpdater
import app.remote6.ProfileUpdater2
import app.remote6.ReportRequester
import app.remote6.ReportSender
import app.remote6.RemoveRequester
import app.remote6.RequestOtp
import app.remote6.ResultFetcher
import app.remote6.SendTransferRequest
import app.remote6.SessionFetcher
import app.remote6.StatusFetcher
import app.remote6.SubmitBulkPayment
import app.remote6.SubmitPaymentDetails
import app.remote6.TokenFetcher
import app.remote6.TokenRequester
import app.remote6.TokenService
import app.remote6.UpdateRequester
import app.api3.LoadAccount
import app.api3.SubmitOneString
import app.api3.TwelveFieldRequests
import app.api3.TwelveFieldCall
import app.api3.ShortFormRequests
import app.api3.QuadFieldRequests
import app.api3.QuadFieldCall
import app.api3.PairFieldRequests
import app.api3.NoArgCall
import app.api3.LookupCall
import app.api3.PagedFetcher
import app.api3.SearchFetcher
import app.api3.StatusCall
import app.api3.ServiceCallRunner
import app.api3.FetchByKey
import app.api3.SummaryFetcher
import app.api3.StringCall
import app.api3.IdRequestRunner
import app.api3.BulkSubmitter
import app.api3.SubmitTwentySixFieldForm
import app.api3.AccountRequests
import app.api3.IndexedFormCall
import app.api3.SubmitElevenFieldForm
import app.api3.ElevenFieldRequests
import app.api3.RecordSubmitter
import app.api3.ExtendedFormRequests
import app.api3.SubmitFourFieldForm
import app.api3.TripleFieldRequests
import app.api3.SubmitIntFieldsForm
import app.api3.IntPairRequests
import app.api3.SingleFieldPostCall
import app.api3.SingleFieldCall
import app.api4.RefreshApi
import app.api4.LoginApi
import app.api4.ListApi
import app.api4.IdLookupRequest
import app.api4.SettingsRequest
import app.api4.PagedListApi
import app.api4.ParamFormRequest
import app.api4.ResetApi
import app.api4.StringFormRequest
import app.api4.ProfileApi
import app.api4.AccountApi
import app.api4.RegistrationRequest
import app.api4.ProfileRequest
import app.api4.RegisterApi
import app.api4.TokenExchangeRequest
import app.api4.SessionRequest
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.BOAEditStep7Response
import com.garvanix.android.models.ConfirmInitialInfoResponse
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.Event
import com.garvanix.android.models.MobileAccountImageType
import android.graphics.Bitmap
import android.util.Base64
import app.session.AccountPrefs
import java.io.ByteArrayOutputStream
import com.garvanix.android.models.GenerateTokenData
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.InitialInfoResponse
import com.garvanix.android.models.InitializeEverifyResponse
import com.garvanix.android.models.InitializeNominatePasswordDataResponse
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.OACRegisteredData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.RegisterBoaEditResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScreenContentsData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.ApiRequest
import account.onboarding.submitApplication as submitApplicationRequest
import account.onboarding.submitUpdate as submitUpdateRequest

/**
 * View model for the onboarding screens. Most requests follow one pattern: raise a loading flag,
 * launch on viewModelScope, pass a success result wrapped in Event to its LiveData, and route
 * every Result.Failed through handleFailure.
 */
class OnboardingViewModel(
    val sessionFetcher: SessionFetcher,
    val tokenService: TokenService,
    val overseasBranchUseCase: OverseasBranchUseCase,
    val configFetcher: ConfigFetcher,
    tokenRequester: TokenRequester,
    val formSubmitter: FormSubmitter,
    val profileUpdater: ProfileUpdater,
    val eventSender: EventSender,
    val namedRequester: NamedRequester,
    val reportSender: ReportSender,
    val statusFetcher: StatusFetcher,
    val profileUpdater2: ProfileUpdater2,
    val createRequester: CreateRequester,
    val sendTransferRequest: SendTransferRequest,
    val updateRequester: UpdateRequester,
    val reportRequester: ReportRequester,
    val removeRequester: RemoveRequester,
    val contactRegisterUseCase: ContactRegisterUseCase,
    val submitPaymentDetails: SubmitPaymentDetails,
    val confirmCard: ConfirmCard,
    val fetchRequester: FetchRequester,
    emptyMarker: EmptyMarker,
    val submitBulkPayment: SubmitBulkPayment,
    val requestOtp: RequestOtp,
    val tokenFetcher: TokenFetcher,
    val resultFetcher: ResultFetcher,
    val fetchAccountStatus: FetchAccountStatus,
    val allItemsRepository: AllItemsRepository,
    val loadAccount: LoadAccount,
    val submitOneString: SubmitOneString,
    val twelveFieldRequests: TwelveFieldRequests,
    val twelveFieldCall: TwelveFieldCall,
    val shortFormRequests: ShortFormRequests,
    val quadFieldRequests: QuadFieldRequests,
    val quadFieldCall: QuadFieldCall,
    val pairFieldRequests: PairFieldRequests,
    val apiFormSubmitter: app.api3.FormSubmitter,
    val noArgCall: NoArgCall,
    val lookupCall: LookupCall,
    val pagedFetcher: PagedFetcher,
    val searchFetcher: SearchFetcher,
    val statusCall: StatusCall,
    val serviceCallRunner: ServiceCallRunner,
    val fetchByKey: FetchByKey,
    val summaryFetcher: SummaryFetcher,
    val stringCall: StringCall,
    val idRequestRunner: IdRequestRunner,
    val bulkSubmitter: BulkSubmitter,
    val submitTwentySixFieldForm: SubmitTwentySixFieldForm,
    val accountRequests: AccountRequests,
    val indexedFormCall: IndexedFormCall,
    val submitElevenFieldForm: SubmitElevenFieldForm,
    val elevenFieldRequests: ElevenFieldRequests,
    val recordSubmitter: RecordSubmitter,
    val extendedFormRequests: ExtendedFormRequests,
    val submitFourFieldForm: SubmitFourFieldForm,
    val tripleFieldRequests: TripleFieldRequests,
    val submitIntFieldsForm: SubmitIntFieldsForm,
    val intPairRequests: IntPairRequests,
    val singleFieldPostCall: SingleFieldPostCall,
    val singleFieldCall: SingleFieldCall,
    val refreshApi: RefreshApi,
    val loginApi: LoginApi,
    val listApi: ListApi,
    val idLookupRequest: IdLookupRequest,
    val settingsRequest: SettingsRequest,
    val pagedListApi: PagedListApi,
    val paramFormRequest: ParamFormRequest,
    val resetApi: ResetApi,
    val stringFormRequest: StringFormRequest,
    val profileApi: ProfileApi,
    val accountApi: AccountApi,
    val registrationRequest: RegistrationRequest,
    val profileRequest: ProfileRequest,
    val registerApi: RegisterApi,
    val tokenExchangeRequest: TokenExchangeRequest,
    contextHolder: ContextHolder,
    val sessionRequest: SessionRequest
) : ViewModel(), CoroutineScope {

    val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()
    // This context serves launches made through this object as a CoroutineScope. The request
    // methods launch on viewModelScope instead, so their coroutines are not children of job.
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    @JvmField val isLoading = MutableLiveData<Boolean>()
    val primaryFlag = MutableLiveData<Boolean>()
    val secondaryFlag = MutableLiveData<Boolean>()

    // Combines both flags; the handlers update the mediator from the view model state.
    val combinedFlag: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A MediatorLiveData observes its sources only while it has an active observer itself.
        // Flag changes made while nothing observes combinedFlag reach the handlers once an
        // observer attaches.
        addSource(primaryFlag, Observer(EnabledStateObserver(this, this@OnboardingViewModel)))
        addSource(secondaryFlag, Observer(ButtonEnabledObserver(this, this@OnboardingViewModel)))
    }

    // This is the same instance as secondaryFlag, not a copy. A value set through either name
    // reaches combinedFlag through its second source.
    val secondaryFlagData: MutableLiveData<Boolean> = secondaryFlag
    // The name CheckoutFormBinding reads combinedFlag under; the same instance.
    @JvmField val combinedResult: MediatorLiveData<Boolean> = combinedFlag
    // CheckoutFormBinding's two progress flags: busy (buttons give way to progressTwo) is the main
    // loading flag; mergedTrigger (progressThree, where combinedResult hides thirdButton) is the
    // second loading flag that combinedFlag reads. The same instances.
    @JvmField val busy: MutableLiveData<Boolean> = isLoading
    @JvmField val mergedTrigger: MutableLiveData<Boolean> = secondaryFlag
    // isLoading as one-shot events, for screens that observe loading with an EventObserver
    // (NameDetailsFragment).
    val loadingEvent: LiveData<Event<Boolean>> = isLoading.map { Event(it) }

    @JvmField val isBranchesLoading = MutableLiveData<Boolean>()

    val generateTokenData = MutableLiveData<Event<GenerateTokenData>>()
    val validationData = MutableLiveData<Event<ListOfValidationData>>()
    val optionValidationData = MutableLiveData<Event<ListOfValidationData>>()
    val nextEvent = MutableLiveData<Event<Unit>>()
    @JvmField val cancelEvent = MutableLiveData<Event<Unit>>()
    // BranchSelectFragment's name for it: FormBaseBinding's branch field posts it on a tap, and the
    // screen opens the branch list.
    val viewActionEvent: MutableLiveData<Event<Unit>> = cancelEvent
    val skipEvent = MutableLiveData<Event<Unit>>()
    val retryEvent = MutableLiveData<Event<Unit>>()
    val backEvent = MutableLiveData<Event<Unit>>()
    val isFinished = MutableLiveData<Boolean>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val screenContents: MutableLiveData<Event<List<ScreenContentsData>>> = EventFactory.create()
    val productTypes: MutableLiveData<Event<List<ProductTypeData>>> = MutableLiveData()
    val initialInfo = MutableLiveData<Event<InitialInfoResponse>>()
    val oacRegistered: MutableLiveData<Event<OACRegisteredData>> = MutableLiveData()
    val contactDetails = MutableLiveData<Event<ContactDetailsData>>()
    val additionalInfo = MutableLiveData<Event<AdditionalInfoResponse>>()
    val updatedAdditionalInfo: MutableLiveData<Event<AdditionalInfoResponse>> = MutableLiveData()

    val idInfo: MutableLiveData<Event<IDInfoResponse>> = MutableLiveData()
    val editEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val saveEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val submitEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val confirmEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val resendEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val uploadEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val captureEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val selectEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val completeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val boaBranches: MutableLiveData<Event<List<BOABranchesData>>> = MutableLiveData()
    val boaEditStep7: MutableLiveData<Event<BOAEditStep7Response>> = MutableLiveData()
    val registerBoaEdit: MutableLiveData<Event<RegisterBoaEditResponse>> = MutableLiveData()

    val maaSubmit: MutableLiveData<Event<MAASubmitData>> = MutableLiveData()
    val maoSubmitApplication: MutableLiveData<Event<MAOSubmitApplicationData>> = MutableLiveData()
    val maaFile: MutableLiveData<Event<MAAFileResponse>> = MutableLiveData()
    val obveTraContent: MutableLiveData<Event<ObveTraContentData>> = MutableLiveData()
    val lookupValidationData: MutableLiveData<Event<ListOfValidationData>> = MutableLiveData()
    val overseasBranches: MutableLiveData<Event<List<OverseasBranchesData>>> = MutableLiveData()
    val initialInfoUpdate: MutableLiveData<Event<InitialInfoResponse>> = MutableLiveData()
    val contactDetailsUpdate: MutableLiveData<Event<ContactDetailsData>> = MutableLiveData()
    val contactDetailsConfirm: MutableLiveData<Event<ContactDetailsData>> = MutableLiveData()
    val uploadedFile: MutableLiveData<Event<MAAFileResponse>> = MutableLiveData()
    val mafProductTypes: MutableLiveData<Event<List<MAFProductTypeData>>> = MutableLiveData()
    val idList: MutableLiveData<Event<List<ListIDData>>> = MutableLiveData()
    // IdCaptureFragment's name for the ID-type list (read on the open-account flow); the same instance.
    val idTypes: MutableLiveData<Event<List<ListIDData>>> = idList
    val validationErrors: MutableLiveData<Event<HashMap<String, List<String>>>> = MutableLiveData()
    val mafBoaEdit: MutableLiveData<Event<MAFBOAEditResponse>> = MutableLiveData()
    val mafRegisterBoaEdit: MutableLiveData<Event<MAFRegisterBoaEditResponse>> = MutableLiveData()
    val nominatePassword: MutableLiveData<Event<InitializeNominatePasswordDataResponse>> = MutableLiveData()
    // The nominate-password screen's checklist (NominateCredentialsFragment): each rule's result
    // for the submitted password, posted by checkPassword; all passed goes on to the nomination.
    val passwordRulesEvent: MutableLiveData<Event<List<PasswordRule>>> = MutableLiveData()

    /** One rule of the password checklist and whether the password passed it (`val`). */
    data class PasswordRule(val name: String, val `val`: Boolean)

    /**
     * The submit tap of the nominate-password screen: checks [password] against the rules its
     * checklist shows (8+ characters, an upper-case letter, a special character, a number, a
     * small letter, none of [names] in it) and posts the results on passwordRulesEvent.
     */
    fun checkPassword(password: String, names: List<String>) {
        passwordRulesEvent.value = Event(listOf(
            PasswordRule("length", password.length >= 8),
            PasswordRule("uppercase", password.any { it.isUpperCase() }),
            PasswordRule("special", password.any { !it.isLetterOrDigit() }),
            PasswordRule("number", password.any { it.isDigit() }),
            PasswordRule("lowercase", password.any { it.isLowerCase() }),
            PasswordRule("name", names.filter { it.isNotBlank() }.none { password.contains(it, ignoreCase = true) }),
        ))
    }
    val maoBoa: MutableLiveData<Event<MaoBoaResponse>> = MutableLiveData()
    val maoBoaEdit: MutableLiveData<Event<MaoBoaResponse>> = MutableLiveData()
    val maoBoaRegister: MutableLiveData<Event<MaoBoaResponse>> = MutableLiveData()
    val maoBoaConfirm: MutableLiveData<Event<MaoBoaResponse>> = MutableLiveData()
    // The numbered names the screens (KycFragment, BranchSelectFragment, AccountApplicationForm ...)
    // observe; the same instances, in the order above.
    val maoBoaEvent1: MutableLiveData<Event<MaoBoaResponse>> = maoBoa
    val maoBoaEvent2: MutableLiveData<Event<MaoBoaResponse>> = maoBoaEdit
    val maoBoaEvent3: MutableLiveData<Event<MaoBoaResponse>> = maoBoaRegister
    val maoBoaEvent4: MutableLiveData<Event<MaoBoaResponse>> = maoBoaConfirm
    val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // The page that loadPageCoroutine fetches (searchFetcher); nothing on screen reads it yet.
    val pageEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    // Clicks bound in the layouts; each screen observes its event and moves on.
    val idSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val contactSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val addressSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val clearEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // The forms' clear button (FormBinding3 and the like); NameDetailsFragment empties its names.
    @JvmField val resetEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val reviewSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // Dropdown taps of the overseas form (MobileAccountApplicationBinding); each reopens its list.
    @JvmField val stateSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val intentSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val relationshipSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val religionSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val genderSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val languageSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // The ID-type dropdown of PhoneVerifyBinding; the same instance as reviewSavedEvent.
    @JvmField val dropdownEvent: MutableLiveData<Event<Unit>> = reviewSavedEvent
    // Taps of the account application form (AccountApplicationBinding), each observed by
    // AccountApplicationForm. contactSavedEvent2 also carries loadByIdCoroutine's result.
    @JvmField val contactSavedEvent2: MutableLiveData<Event<Any>> = MutableLiveData()
    @JvmField val idSavedEvent2: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val addressSavedEvent2: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val employmentSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val sourceSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    @JvmField val workSavedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // The branch field's tap (SubmitFormBinding posts it); OverseasBranchFragment observes it and
    // opens the branch dropdown.
    @JvmField val uiActionEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    // TransferDialogFragment's names for its two buttons (ButtonsPanelBinding posts
    // contactSavedEvent and addressSavedEvent); the same instances.
    val dataLoadEvent: MutableLiveData<Event<Unit>> = contactSavedEvent
    val visibilityEvent: MutableLiveData<Event<Unit>> = addressSavedEvent
    // Set by the personal-info form's submit (BindingContainer) before it validates: the banking
    // flow's request flag, which updateFormCoroutine clears on its answer and which keeps
    // combinedFlag off meanwhile; the same instance as secondaryFlag.
    @JvmField val submitAttempted: MutableLiveData<Boolean> = secondaryFlag
    // The location check's chain (AccountLocationFragment): the list-of-values load answers on
    // validationResult (true once validationData holds it), fetchEventCoroutine's list load on
    // validationListResult, and the screen re-offers that on validationEvent.
    val validationResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val validationListResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val validationEvent: EventChannel<Boolean> = EventChannel()

    /**
     * One-shot events that the screens observing them also post, channel-style, through [offer]
     * (AccountLocationFragment re-offers a loaded list on validationEvent).
     */
    class EventChannel<T> : MutableLiveData<Event<T>>() {
        /** Posts [value] as a new event. */
        fun offer(value: T) = setValue(Event(value))
    }

    // PersonalInfoFragment's continue tap (ProfileInputBinding's btnContinue calls onNext); the
    // same instance as nextEvent.
    val trigger: MutableLiveData<Event<Unit>> = nextEvent

    /**
     * The location step's save (AccountLocationFragment, on its address event): sends the contact
     * request (dvc/mao/v2/contact; the caller passes no fields, so the body is empty); its success
     * hands on to the contact step on contactSavedEvent.
     */
    fun saveContact() = sendContact { notifyContactSaved() }

    /** Sends the contact request (dvc/mao/v2/contact, empty body) with the loading flag; success runs [onSaved]. */
    private fun sendContact(onSaved: () -> Unit) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = summaryFetcher.service.repository.fetchContactDetails(ApiRequest())) {
                is Result.Success -> onSaved()
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    /** Loads the list of values (dvc/mao/v2/list-of-values, through refresh) into validationData. */
    @JvmName("loadValidationData")
    fun getValidationData() {
        isLoading.setValue(true)
        viewModelScope.launch { refresh() }
    }

    // The location step's product-types handler (UiEventHandler kind 4) reads the list of values
    // by flow: open account through fetchEventCoroutine, banking services by the stored reference
    // through lookup; both answer on lookupValidationData.
    fun fetchEvent() = fetchEventCoroutine()

    suspend fun lookupUpc(key: String) = lookup(key)

    /** Once a loaded list is offered again, the list of values is read anew. */
    fun checkValidationAfterSaving() = getValidationData()

    // AccountConfirmFragment's product: the confirm step loads it by product code (terms
    // ActionLambda 5, loadDetails/loadAlternateDetails), whose answer arrives on productTypes; the
    // answer's product is handed on here.
    val productTypeEvent: MediatorLiveData<Event<ProductTypeData>> = MediatorLiveData<Event<ProductTypeData>>().apply {
        addSource(productTypes) { event -> event.peekContent().firstOrNull()?.let { value = Event(it) } }
    }

    // OverseasBranchFragment's form taps (SubmitFormBinding): confirm posts contactSavedEvent and
    // dismiss idSavedEvent, and the fragment goes on from either; the same instances.
    val actionEvent: MutableLiveData<Event<Unit>> = contactSavedEvent
    val dispatchEvent: MutableLiveData<Event<Unit>> = idSavedEvent
    // OverseasBranchFragment's two screen events (app.mps.actions ScreenActionHandler and
    // ScreenUpdateHandler kind 2): the form's alternate button posts the first (alternateEvent, the
    // same instance); no flow of this build posts the second.
    val screenActionEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val screenUpdateEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    // IdDetailsFragment's ID step (FormSubmitHandler 0): the reference number, ID type, ID number and
    // expiry go to maf/id-info, open account (dvc) or banking services (ste); the edits answer with
    // the edit response (mafBoaEdit / mafRegisterBoaEdit), the first entries with the ID info (idInfo).
    fun calculateSellTrackerOutCome(referenceId: String, idTypeId: String, idNumber: String, expiryDate: String) {
        isLoading.setValue(true)
        requestWithLogCoroutine(referenceId, idTypeId, idNumber, expiryDate)
    }

    fun calculateBuyTrackerOutCome(referenceId: String, idTypeId: String, idNumber: String, expiryDate: String) {
        isLoading.setValue(true)
        viewModelScope.launch { fetchDetails(referenceId, idTypeId, idNumber, expiryDate) }
    }

    fun calculateSellOutCome(referenceId: String, idTypeId: String, idNumber: String, expiryDate: String) {
        isLoading.setValue(true)
        viewModelScope.launch { loadStatus(referenceId, idTypeId, idNumber, expiryDate) }
    }

    fun calculateBuyOutCome(referenceId: String, idTypeId: String, idNumber: String, expiryDate: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = tripleFieldRequests.requestIdInfo(1, referenceId, idTypeId, idNumber, expiryDate) as Result<*>) {
                is Result.Success -> idInfo.setValue(Event(result.data as IDInfoResponse))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    // ReadyOpenAccountActivity's first-stage answer, whose response its continue tap posts on
    // stageOneEvent: an empty error code goes on to requestSaveAddress, any other shows the
    // answer's message. No request of this build answers for the stage, so it keeps its passed
    // (empty) answer.
    var stageOneData: StageOneData = StageOneData()
    val stageOneEvent: MutableLiveData<Event<StageOneResponse>> = MutableLiveData()

    /** A first-stage answer: the stage's validation response, whose error code is empty when it passed. */
    data class StageOneData(val stageOneValidation: StageOneValidation = StageOneValidation())
    data class StageOneValidation(val response: StageOneResponse = StageOneResponse())
    data class StageOneResponse(val ErrorCode: String = "", val ErrorMessage: String = "")

    /**
     * The ready screen's address step: keeps the stage's answer and, like the location step's save,
     * sends the contact request (dvc/mao/v2/contact, no fields of its own); its success hands on to
     * addressSavedEvent, a failure goes to the screen's error message.
     */
    fun requestSaveAddress(data: StageOneData) {
        stageOneData = data
        sendContact { notifyAddressSaved() }
    }

    // ActionButtonsBinding7's two buttons (the ready screen's layout): continue posts the stage's
    // response, the other cancelEvent.
    fun onPositiveButtonClick() { stageOneEvent.value = Event(stageOneData.stageOneValidation.response) }
    fun onNegativeButtonClick() = notifyCancel()

    fun notifyIdSaved() { idSavedEvent.value = Event(Unit) }
    fun notifyContactSaved() { contactSavedEvent.value = Event(Unit) }
    fun notifyAddressSaved() { addressSavedEvent.value = Event(Unit) }
    fun notifyEverifyDone() { clearEvent.value = Event(Unit) }
    fun notifyRetry() { retryEvent.value = Event(Unit) }
    fun notifyCancel() { cancelEvent.value = Event(Unit) }
    // Button handlers the bindings call; each posts the event its screen observes.
    fun onSaveClicked() = notifyContactSaved()
    fun onIconClicked() = notifyIdSaved()
    fun onCancelClicked() = notifyAddressSaved()
    fun onConfirmClick() = notifyContactSaved()
    fun onDismissClick() = notifyIdSaved()
    fun onImageClick() = notifyIdSaved()
    fun onImageClicked() = notifyIdSaved()
    fun onPreviewClick() = notifyIdSaved()
    // ActionCardBinding's button; MAFProductDetailsActivity opens the product's agreement on it.
    fun onButtonClick() = notifyContactSaved()
    // EditFormBinding's account-details step (logo, login and signup buttons) and SubmitFormBinding's
    // primary button; each posts its own event for the screen to observe.
    val loginEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val alternateEvent: MutableLiveData<Event<Unit>> = screenActionEvent
    fun onLogoClick() { backEvent.value = Event(Unit) }
    fun onLoginClick() { loginEvent.value = Event(Unit) }
    fun onSignupClick() { submitEvent.value = Event(Unit) }
    fun onAlternateClick() { alternateEvent.value = Event(Unit) }

    // The success screens' done/close button (bound in the layout) asks for the closing dialog.
    val showDialog: MutableLiveData<Event<Unit>> = MutableLiveData()
    fun showLoading() { showDialog.value = Event(Unit) }

    /** A titled message for the screen's dialog; [actionText] labels its button (null: the dialog's own). */
    data class MessageData(val title: String, val text: String, val actionText: String? = null)
    // The review step's data-privacy button posts its notice here (MaoBoaReviewFragment shows it).
    val messageData: MutableLiveData<Event<MessageData>> = MutableLiveData()
    fun showMessageData(title: String, text: String) { messageData.value = Event(MessageData(title, text)) }

    /**
     * Uploads a captured ID image as JPEG in Base64 under the application's reference number; the
     * result arrives on maaFile like the other file calls.
     */
    fun saveId(image: Bitmap, imageType: MobileAccountImageType, idType: String) {
        val out = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 90, out)
        val content = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        val referenceId = AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "")
        uploadFile(referenceId, "${idType}_${imageType.name}.jpg", content)
    }

    init {
        ArrayList<Any>()
    }

    val everify: MutableLiveData<Event<InitializeEverifyResponse>> = MutableLiveData()
    // PersonalInfoFragment's three screen events: idSaved when the form's answer starts no everify
    // (an empty refno: the step goes on to the next form), idRef and addressRef the taps of its
    // suffix and country-of-birth fields (ProfileInputBinding), which reopen those lists.
    val idSaved: MutableLiveData<Event<Unit>> = MutableLiveData()
    val idRef: MutableLiveData<Event<Unit>> = MutableLiveData()
    val addressRef: MutableLiveData<Event<Unit>> = MutableLiveData()
    fun onSuffixClicked() { idRef.value = Event(Unit) }
    fun onCountryOfBirthClicked() { addressRef.value = Event(Unit) }
    // The last failure's message as a one-button popup's (message, title), the dialog's own title:
    // AccountApplicationForm shows it again on a tap of its employment, source or work field
    // (AccountApplicationBinding); null while no request of this view model has failed.
    val lastFailure: Pair<String, String?>? get() = errorMessage.value?.peekContent()?.let { it to null }
    // PersonalInfoFragment's Ixsafen-origin flag and the field whose border goes back to normal; no
    // flow of this build posts either yet, so both keep their empty start.
    val isFromIxsafen: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val resetCallback: MutableLiveData<Event<android.view.View>> = MutableLiveData()
    val initialInfoData: MutableLiveData<Event<InitialInfoDataResponse>> = MutableLiveData()
    val confirmInitialInfo: MutableLiveData<Event<ConfirmInitialInfoResponse>> = MutableLiveData()
    val expiredEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    // The names the forms (AccountApplicationForm, NominateCredentialsFragment) and the submit
    // helpers' notes use for handleFailure's two events and the additional-info result; the same
    // instances.
    val validationErrorsEvent: MutableLiveData<Event<HashMap<String, List<String>>>> = validationErrors
    val messageEvent: MutableLiveData<Event<String>> = errorMessage
    val additionalInfoEvent: MutableLiveData<Event<AdditionalInfoResponse>> = additionalInfo
    // Starts from a string-table entry. errorCode begins with the same value and afterwards
    // changes only inside handleFailure.
    var requestType: String = StringTable.get(34306)
    var errorCode: String = requestType

    // Stores the error code and publishes either the validation map or the message.
    fun handleFailure(error: Result.Failed) {
        // errorCode is written before either event is passed on, so code handling the validation
        // or message event reads the code of this failure rather than an earlier one.
        errorCode = error.errorCode
        // Each failure yields exactly one of the two events. A non-empty validation map wins and
        // the message is dropped. With an empty map only the message is sent.
        when {
            error.validation.isNotEmpty() -> validationErrors.setValue(Event(error.validation))
            else -> errorMessage.setValue(Event(error.message))
        }
    }

    fun updateAccount(referenceId: String?, token: String?, deviceId: String?) {
        // Raised before the launch, so the indicator is already on when the coroutine starts, even
        // if the call returns at once.
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = accountApi.updateAccount(referenceId!!, token!!, deviceId)) {
                is Result.Success -> {
                    // isLoading is reset in each branch before the data or failure is passed on.
                    // Observers of initialInfoData and the error events therefore run after the
                    // flag has been cleared.
                    isLoading.setValue(false)
                    initialInfoData.setValue(Event(result.data as InitialInfoDataResponse))
                    println(StringTable.get(23178) + result.data)
                }
                is Result.Failed -> {
                    isLoading.setValue(false)
                    handleFailure(result)
                }
            }
        }
    }

    fun exchangeToken(referenceId: String?, token: String?, deviceId: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // Shares initialInfoData with updateAccount. An observer cannot tell which of the two
            // requests produced the latest value.
            when (val result = tokenExchangeRequest.exchangeToken(referenceId!!, token!!, deviceId!!) as Result<*>) {
                is Result.Success -> {
                    isLoading.setValue(false)
                    initialInfoData.setValue(Event(result.data as InitialInfoDataResponse))
                    println(StringTable.get(23196) + result.data)
                }
                is Result.Failed -> {
                    isLoading.setValue(false)
                    handleFailure(result)
                }
            }
        }
    }

    fun submitAdditionalInfo(
        applicationId: String?, firstName: String?, middleName: String?, lastName: String?,
        suffix: String?, birthDate: String?, birthPlace: String?, nationality: String?,
        gender: String?, mobileNumber: String?, email: String?, address: String?,
        city: String?, province: String?, civilStatus: String, sofId: String,
        sourceOfFunds: String?, workId: String, work: String?, employer: String?,
        relationship: String, beneficiary: String?, remittanceCountry: String?,
        remittanceCurrency: String, purpose: String, monthlyIncome: String?, remarks: String?
    ) {
        isLoading.setValue(true)
        // Set before the launch, so the field already names this request while the block runs.
        // submitRequest, loadDetails, updateAccount and exchangeToken leave it untouched, so after
        // one of those fails it still holds whatever an earlier request wrote.
        requestType = "additional_info"
        executeWithProgressCoroutine(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!)
    }

    fun sendAdditionalInfo(applicationId: String?, firstName: String?, middleName: String?, lastName: String?,
    suffix: String?, birthDate: String?, birthPlace: String?, nationality: String?,
    gender: String?, mobileNumber: String?, email: String?, address: String?,
    city: String?, province: String?, civilStatus: String, sofId: String,
    sourceOfFunds: String?, workId: String, work: String?, employer: String?,
    relationship: String, beneficiary: String?, remittanceCountry: String?,
    remittanceCurrency: String, purpose: String, monthlyIncome: String?, remarks: String?) {
        isLoading.setValue(true)
        requestType = "additional_info"
        viewModelScope.launch { sendForm(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!) }
    }

    fun submitRequest(applicationId: String?, firstName: String?, middleName: String?, lastName: String?, suffix: String?, birthDate: String?, birthPlace: String?,
    productType: Int, nationality: String?, gender: String?, mobileNumber: String?, email: String?, address: String?,
    city: String?, province: String?, zipCode: String?, civilStatus: String, sofId: String, sourceOfFunds: String?,
    workId: String, work: String?, employer: String?, relationship: String, beneficiary: String?, remittanceCountry: String?,
    remittanceCurrency: String, purpose: String, monthlyIncome: String?, remarks: String?) {
        isLoading.setValue(true)
        // Unlike submitAdditionalInfo, submitForm and submitFullForm, this method does not write
        // requestType.
        viewModelScope.launch { SubmitRequestLambda(this@OnboardingViewModel, applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, productType, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, zipCode!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!)() }
    }

    // finishEvent is passed a new Event on every call, while isFinished just stays true after the
    // first one.
    fun onFinish() {
        finishEvent.setValue(Event(Unit))
        isFinished.setValue(true)
    }

    fun onRetry() {
        retryEvent.setValue(Event(Unit))
    }

    fun updateCount(referenceId: String?, step: Int, productId: Int?, branchId: Int?) {
        isLoading.setValue(true)
        // The block receives its arguments in a different order from this method's parameters:
        // referenceId, productId, branchId, then step. Keep that order when editing this call or
        // the three methods below it.
        viewModelScope.launch { UpdateCountLambda(this@OnboardingViewModel, referenceId!!, productId, branchId, step)() }
    }

    fun saveCount(referenceId: String?, step: Int, productId: Int?, branchId: Int?) {
        isLoading.setValue(true)
        viewModelScope.launch { SaveCountLambda(this@OnboardingViewModel, referenceId!!, productId, branchId, step)() }
    }

    fun fetchHistory(referenceId: String?, step: Int, productId: Int?, branchId: Int?) {
        isLoading.setValue(true)
        viewModelScope.launch(block = FetchHistoryLambda(this, referenceId!!, productId, branchId, step))
    }

    fun fetchDetails(referenceId: String?, step: Int, productId: Int?, branchId: Int?) {
        isLoading.setValue(true)
        viewModelScope.launch(block = FetchDetailsLambda(this, referenceId!!, productId, branchId, step))
    }

    // The branch fetches that MpsFragmentActionHandler starts for each origin of UpgradeLaterFragment.
    fun fetchBranchesByCity(referenceId: String?, step: Int, productId: Int?, branchId: Int?) = updateCount(referenceId, step, productId, branchId)

    fun fetchBranchList(referenceId: String?, step: Int, productId: Int?, branchId: Int?) = saveCount(referenceId, step, productId, branchId)

    fun fetchOverseasBranches(referenceId: String?, step: Int, productId: Int?, branchId: Int?) = fetchHistory(referenceId, step, productId, branchId)

    fun fetchBranchDetails(referenceId: String?, step: Int, productId: Int?, branchId: Int?) = fetchDetails(referenceId, step, productId, branchId)

    fun onNext() {
        nextEvent.setValue(Event(Unit))
    }

    fun onBack() {
        backEvent.setValue(Event(Unit))
    }

    fun onClose() {
        closeEvent.setValue(Event(Unit))
    }

    fun generateToken(referenceNumber: String?, mobileNumber: String?, accountType: Int, branchCode: Int, firstName: String?, middleName: String?, lastName: String?, birthDate: String?, email: String?, deviceId: String?) {
        // requestType is a single field that every request writes. With overlapping requests it
        // holds the last one started, not necessarily the one that failed. registerDevice writes
        // the same "generate_token" value, so the field cannot tell the two apart.
        requestType = "generate_token"
        viewModelScope.launch {
            // No loading flag is raised here. On success the confirmInitialInfo event is passed on
            // before the log line is written.
            when (val result = registrationRequest.register(referenceNumber!!, mobileNumber!!, accountType, branchCode, firstName!!, middleName!!, lastName!!, birthDate!!, email!!, deviceId!!) as Result<*>) {
                is Result.Success -> {
                    confirmInitialInfo.setValue(Event(result.data as ConfirmInitialInfoResponse))
                    println(StringTable.get(21955) + result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                    println(StringTable.get(21956) + result)
                }
            }
        }
    }

    fun onCancel() {
        cancelEvent.setValue(Event(Unit))
    }

    fun loadDetails(applicationId: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    suffix: String?,
    birthDate: String?,
    birthPlace: String?,
    productType: Int,
    nationality: String?,
    gender: String?,
    mobileNumber: String?,
    email: String?,
    address: String?,
    city: String?,
    province: String?,
    zipCode: String?,
    civilStatus: String,
    sofId: String,
    sourceOfFunds: String?,
    workId: String,
    work: String?,
    employer: String?,
    relationship: String,
    beneficiary: String?,
    remittanceCountry: String?,
    remittanceCurrency: String,
    purpose: String,
    monthlyIncome: String?,
    remarks: String?) {
        isLoading.setValue(true)
        // Also leaves requestType unchanged. The block receives every form field in the order of
        // this method's parameters, followed by a trailing null.
        viewModelScope.launch { LoadDetailsLambda(this@OnboardingViewModel, applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, productType, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, zipCode!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!)() }
    }

    fun registerDevice(token: String?) {
        val model: String = Build.MODEL
        val osManufacturer: String = Build.BRAND
        requestType = "generate_token"
        isLoading.setValue(true)
        // The same "generate_token" value as generateToken. Only token is handed to the block.
        viewModelScope.launch { DeviceRegisterLambda(this@OnboardingViewModel, token!!)() }
    }

    fun submitForm(applicationId: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    suffix: String?,
    birthDate: String?,
    birthPlace: String?,
    productType: Int,
    nationality: String?,
    gender: String?,
    mobileNumber: String?,
    email: String?,
    address: String?,
    city: String?,
    province: String?,
    zipCode: String?,
    civilStatus: String,
    sofId: String,
    sourceOfFunds: String?,
    workId: String,
    work: String?,
    employer: String?,
    relationship: String,
    beneficiary: String?,
    remittanceCountry: String?,
    remittanceCurrency: String,
    purpose: String,
    monthlyIncome: String?,
    remarks: String?) {
        isLoading.setValue(true)
        requestType = "additional_info"
        viewModelScope.launch(block = SubmitFormLambda(this, applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, productType, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, zipCode!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!))
    }

    fun loadBranches(id: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // boaBranches is shared with loadBranchesForCode, loadBranchesForId and
            // loadAccountBranches. Whichever request finishes last decides what observers hold,
            // and the event carries nothing that says which lookup produced it.
            when (val result = namedRequester.requestNamed(id) as Result<*>) {
                is Result.Success -> boaBranches.setValue(Event(result.data as List<BOABranchesData>))
                is Result.Failed -> handleFailure(result)
            }
            // Reset after the when, so it runs on both outcomes, but only after the result or
            // error has been passed on. updateAccount and exchangeToken reset the flag first
            // instead.
            isLoading.setValue(false)
        }
    }

    /** ID types accepted for the given country (dvc/maf/list-of-ids); the ID step fills its list from idList. */
    fun loadAccount(id: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = summaryFetcher.fetchSummary(id)) {
                is Result.Success -> idList.setValue(Event((result.data as List<*>).filterIsInstance<ListIDData>()))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    /** The logged-in twin of loadAccount (ste/maf/list-of-ids), also posted on idList. */
    fun loadDetail(id: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = summaryFetcher.service.repository.fetchRegisteredListIds(id)) {
                is Result.Success -> idList.setValue(Event(result.data.filterIsInstance<ListIDData>()))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    /** Overseas branches of the chosen city (dvc/maf/overseas-branches), posted on overseasBranches. */
    fun loadOverseasBranches(id: String) {
        isBranchesLoading.setValue(true)
        viewModelScope.launch {
            when (val result = submitOneString.submitOneString(id) as Result<*>) {
                is Result.Success -> overseasBranches.setValue(Event((result.data as List<*>).filterIsInstance<OverseasBranchesData>()))
                is Result.Failed -> handleFailure(result)
            }
            isBranchesLoading.setValue(false)
        }
    }

    /** The logged-in twin of loadOverseasBranches (ste/maf/overseas-branches), posted on overseasBranches. */
    fun loadListId(id: String) {
        isLoading.setValue(true)
        viewModelScope.launch { loadSessionCoroutine(id) }
    }

    fun updateProfile(referenceId: String?, fileName: String?, fileContent: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // maaFile also receives the results of uploadFile, submitFile and fetchFile. Observers
            // cannot tell which of the four calls produced a given event.
            when (val result = profileUpdater2.updateProfile(referenceId, fileName, fileContent)) {
                is Result.Success -> maaFile.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    fun submitApplication(applicationId: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    suffix: String?,
    birthDate: String?,
    birthPlace: String?,
    nationality: String?,
    gender: String?,
    mobileNumber: String?,
    email: String?,
    address: String?,
    city: String?,
    province: String?,
    civilStatus: String,
    sofId: String,
    sourceOfFunds: String?,
    workId: String,
    work: String?,
    employer: String?,
    relationship: String,
    beneficiary: String?,
    remittanceCountry: String?,
    remittanceCurrency: String,
    purpose: String,
    monthlyIncome: String?,
    remarks: String?) {
        isLoading.setValue(true)
        requestType = "additional_info"
        viewModelScope.launch { submitApplicationRequest(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!) }
    }

    fun loadBranchesForCode(id: String) {
        // Uses isBranchesLoading instead of isLoading. A branch lookup then never raises or clears
        // the screen-wide flag that another running request may own.
        isBranchesLoading.setValue(true)
        viewModelScope.launch {
            when (val result = stringCall(id)) {
                is Result.Success -> boaBranches.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            isBranchesLoading.setValue(false)
        }
    }

    fun editMafBoa(step: Int, referenceId: String?, branchID: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = accountRequests.requestWithTag(step, referenceId!!, branchID) as Result<*>) {
                is Result.Success -> mafBoaEdit.setValue(Event(result.data as MAFBOAEditResponse))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    fun uploadFile(referenceId: String?, fileName: String?, fileContent: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = pairFieldRequests.requestWithPair(referenceId!!, fileName!!, fileContent!!) as Result<*>) {
                is Result.Success -> maaFile.setValue(Event(result.data as MAAFileResponse))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework when the view model is cleared, and that
        // covers every request launched here. This call acts on job only.
        job.cancel(null)
    }

    fun submitUpdate(applicationId: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    suffix: String?,
    birthDate: String?,
    birthPlace: String?,
    nationality: String?,
    gender: String?,
    mobileNumber: String?,
    email: String?,
    address: String?,
    city: String?,
    province: String?,
    civilStatus: String,
    sofId: String,
    sourceOfFunds: String?,
    workId: String,
    work: String?,
    employer: String?,
    relationship: String,
    beneficiary: String?,
    remittanceCountry: String?,
    remittanceCurrency: String,
    purpose: String,
    monthlyIncome: String?,
    remarks: String?) {
        isLoading.setValue(true)
        requestType = "additional_info"
        viewModelScope.launch { submitUpdateRequest(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!) }
    }

    fun loadBranchesForId(id: String) {
        isBranchesLoading.setValue(true)
        viewModelScope.launch {
            // A second entry point that fills boaBranches and is tracked by isBranchesLoading, so
            // it can overlap with loadBranchesForCode. The later response wins.
            when (val result = idRequestRunner.fetchById(id) as Result<*>) {
                is Result.Success -> boaBranches.setValue(Event(result.data as List<BOABranchesData>))
                is Result.Failed -> handleFailure(result)
            }
            isBranchesLoading.setValue(false)
        }
    }

    fun registerMafBoaEdit(step: Int, referenceId: String?, branchID: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // Same shape as editMafBoa but sends its result to mafRegisterBoaEdit, and logs each
            // outcome with its own string-table prefix.
            when (val result = indexedFormCall(step, referenceId, branchID)) {
                is Result.Success -> {
                    mafRegisterBoaEdit.setValue(Event(result.data))
                    println(StringTable.get(21764) + result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                    println(StringTable.get(21765) + result)
                }
            }
            isLoading.setValue(false)
        }
    }

    fun submitFile(referenceId: String?, fileName: String?, fileContent: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = apiFormSubmitter.submitForm(referenceId!!, fileName!!, fileContent!!)) {
                is Result.Success -> maaFile.setValue(Event(result.data as MAAFileResponse))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    fun submitFullForm(applicationId: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    suffix: String?,
    birthDate: String?,
    birthPlace: String?,
    productType: Int,
    nationality: String?,
    gender: String?,
    mobileNumber: String?,
    email: String?,
    address: String?,
    city: String?,
    province: String?,
    zipCode: String?,
    civilStatus: String,
    sofId: String,
    sourceOfFunds: String?,
    workId: String,
    work: String?,
    employer: String?,
    relationship: String,
    beneficiary: String?,
    remittanceCountry: String?,
    remittanceCurrency: String,
    purpose: String,
    monthlyIncome: String?,
    remarks: String?) {
        isLoading.setValue(true)
        requestType = "additional_info"
        viewModelScope.launch { submitFormCoroutine(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, productType, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, zipCode!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!) }
    }

    /**
     * The registered applicant's edit of the account application form (logged in,
     * KEY_MAA_REGISTERED_REF_NO): the twin of loadDetails, the device-scoped edit, as submitFullForm
     * is the twin of submitForm. Sends through sendTransferRequest.sendEdit
     * (ste/mao/v2/additional-info); the MaoBoaResponse goes to maoBoaConfirm, where the logged-in
     * boa result (ReportRequester) also goes, as the device-scoped ones go to maoBoaRegister.
     */
    fun submitRegisteredMaaEdit(applicationId: String?, firstName: String?, middleName: String?, lastName: String?,
    suffix: String?, birthDate: String?, birthPlace: String?, productType: Int, nationality: String?,
    gender: String?, mobileNumber: String?, email: String?, address: String?, city: String?, province: String?,
    zipCode: String?, civilStatus: String, sofId: String, sourceOfFunds: String?, workId: String, work: String?,
    employer: String?, relationship: String, beneficiary: String?, remittanceCountry: String?,
    remittanceCurrency: String, purpose: String, monthlyIncome: String?, remarks: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = sendTransferRequest.sendEdit(applicationId!!, firstName!!, middleName!!, lastName!!, suffix!!, birthDate!!, birthPlace!!, productType, nationality!!, gender!!, mobileNumber!!, email!!, address!!, city!!, province!!, zipCode!!, civilStatus, sofId, sourceOfFunds!!, workId, work!!, employer!!, relationship, beneficiary!!, remittanceCountry!!, remittanceCurrency, purpose, monthlyIncome!!, remarks!!)) {
                is Result.Success -> maoBoaConfirm.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    fun loadAccountBranches(id: String) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // The result of fetchAccountStatus goes to boaBranches as well, so this request
            // competes with the three branch lookups above for the same output.
            when (val result = fetchAccountStatus.fetchAccountStatus(id)) {
                is Result.Success -> boaBranches.setValue(Event(result.data as List<BOABranchesData>))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    // The ID-back and selfie captures' names for the two uploads (BackIdSubmitClickListener,
    // UiEventHandler's capture kind): the same split as CaptureBackIdEncodeClickListener, the first
    // id type through fetchFile and the second through submitFile.
    fun submitValidation(referenceId: String?, fileName: String?, fileContent: String?) = fetchFile(referenceId, fileName, fileContent)

    fun submitApp(referenceId: String?, fileName: String?, fileContent: String?) = submitFile(referenceId, fileName, fileContent)

    fun fetchFile(referenceId: String?, fileName: String?, fileContent: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val result = fetchRequester(referenceId, fileName, fileContent)) {
                is Result.Success -> maaFile.setValue(Event(result.data))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    fun fetchOacRegistration(referenceNumber: String?,
    mobileNumber: String?,
    accountType: Int,
    branchCode: Int,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    birthDate: String?,
    email: String?,
    deviceId: String?) {
        // No loading flag is raised or cleared here, which differs from most requests. The log
        // prefix is looked up once and shared by the success and failure branches.
        viewModelScope.launch {
            val result = createRequester(referenceNumber, mobileNumber, accountType, branchCode, firstName, middleName, lastName, birthDate, email, deviceId)
            val prefix = StringTable.get(21824)
            when (result) {
                is Result.Success -> {
                    oacRegistered.setValue(Event(result.data))
                    println(prefix + result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                    println(prefix + result)
                }
            }
        }
    }

    /** MAF product types: open account reads dvc/maf/products, banking services ste/maf/products. */
    suspend fun loadOpenAccountProductTypes() = loadProfile()

    suspend fun loadBankingServiceProductTypes() = BillerLoadJob(this).run()

    fun loadProductTypes(key: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // productTypes is shared with searchProductTypes, so the later of the two responses
            // replaces the earlier list.
            when (val result = profileRequest.fetchProfile(key!!) as Result<*>) {
                is Result.Success -> productTypes.setValue(Event(result.data as List<ProductTypeData>))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    /** The logged-in twin of loadScreenContents (ste/mao/screen-contents); the caller raises isLoading and launches it. */
    suspend fun fetchNextList() {
        when (val result = summaryFetcher.service.repository.fetchScreenContentsSte()) {
            is Result.Success -> screenContents.setValue(Event((result.data as List<*>).filterIsInstance<ScreenContentsData>()))
            is Result.Failed -> handleFailure(result)
        }
        isLoading.setValue(false)
    }

    // IdCaptureFragment's name for fetchNextList (the banking-services flow).
    suspend fun loadIdTypes() = fetchNextList()

    fun loadScreenContents() {
        isLoading.setValue(true)
        viewModelScope.launch {
            // configFetcher takes no arguments. Each call replaces screenContents with a new
            // Event, even when the list is unchanged.
            when (val result = configFetcher.fetchToken() as Result<*>) {
                is Result.Success -> screenContents.setValue(Event((result.data as List<*>).filterIsInstance<ScreenContentsData>()))
                is Result.Failed -> handleFailure(result)
            }
            isLoading.setValue(false)
        }
    }

    /**
     * The confirm step's product load (terms ActionLambda 5) by the stored key: the first pair of
     * product codes loads through loadProductTypes, the second (loadAlternateDetails) through
     * searchProductTypes; both post productTypes.
     */
    fun loadDetails(key: String) = loadProductTypes(key)

    fun loadAlternateDetails(key: String) = searchProductTypes(key)

    fun searchProductTypes(key: String?) {
        isLoading.setValue(true)
        viewModelScope.launch {
            // Writes the same productTypes LiveData as loadProductTypes. The only difference on
            // the way out is the log line for each outcome.
            when (val result = settingsRequest.fetchSettings(key!!) as Result<*>) {
                is Result.Success -> {
                    productTypes.setValue(Event(result.data as List<ProductTypeData>))
                    println(StringTable.get(23209) + result.data)
                }
                is Result.Failed -> {
                    handleFailure(result)
                    println(StringTable.get(23210) + result)
                }
            }
            isLoading.setValue(false)
        }
    }
}
