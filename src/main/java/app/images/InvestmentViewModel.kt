package app.images

import account.requests.FlatAccountLoaderWithFlag
import app.account.viewmodel.EventFactory
import app.api.calls.ClientValidator
import app.api.calls.CredentialsValidator
import app.api.calls.EnrollmentSaveUseCase
import app.api.calls.FetchAllRepository
import app.api.calls.FetchCountRepository
import app.api.calls.FetchDetailsRepository
import app.api.calls.FetchStatusRepository
import app.api.calls.FetchSummaryRepository
import app.api.calls.FormSubmitUseCase
import app.api.calls.IdNameRequestUseCase
import app.api.calls.IntPairRequestUseCase
import app.api.calls.LoginRepository
import app.api.calls.LogoutRepository
import app.api.calls.PairRequestUseCase
import app.api.calls.ProfileLoadUseCase
import app.api.calls.ProfileRepository
import app.api.calls.RefreshCall
import app.api.calls.SaveEnrollmentIdCall
import app.api.calls.SearchUseCase
import app.api.calls.SubmitEightFieldsCall
import app.api.calls.SubmitFormRepository
import app.api.calls.SubmitSixFieldsCall
import app.api.calls.SubmitWithFields
import app.api.calls.TermsRepository
import app.api.calls.TripleSearchUseCase
import app.mfa4.InquiryRequester
import app.mfa4.SubmitDetailsRepository
import app.mfa4.SubmitRequestRepository
import app.session.AccountPrefs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountHolderData
import com.garvanix.android.models.COPData
import com.garvanix.android.models.COPDetailsData
import com.garvanix.android.models.CopRedemptionData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.EnrollClientData
import com.garvanix.android.models.FundData
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.RedemptionCOPListData
import com.garvanix.android.models.RedemptionData
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.UITFData
import com.garvanix.android.models.UITFDetailsData
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.models.ValidateClientData
import com.garvanix.android.models.ValidateRedemptionData
import com.garvanix.android.models.ViewNavpuData

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Backs the investment screens. Each loader raises a loading flag, runs one repository call in
 * viewModelScope, and posts Success data to its event or Failed to errorEvent. The flag is lowered
 * after the `when`, so it resets on both outcomes but not if the call throws.
 */
class InvestmentViewModel(
    val uitfListSource: LogoutRepository,
    val uitfSource: LoginRepository,
    val portfolioSource: FetchSummaryRepository,
    val mfaInvestmentSource: ProfileRepository,
    val uitfSubscriptionSource: ProfileLoadUseCase,
    val uitfEnrollSource: PairRequestUseCase,
    val redemptionListSource: SearchUseCase,
    val productSource: ClientValidator,
    val clientSource: FetchStatusRepository,
    val uitfDetailsSource: SaveEnrollmentIdCall,
    val sourceAccountSource: FlatAccountLoaderWithFlag,
    val accountSource: SubmitFormRepository,
    val enrollmentSource: SubmitWithFields,
    val appPreferences: InquiryRequester,
    val disclaimerSource: FetchCountRepository,
    val enrollmentAccountsSource: IntPairRequestUseCase,
    val redemptionSource: FetchAllRepository,
    val viewNavpuSource: SubmitEightFieldsCall,
    val validateSource: TripleSearchUseCase,
    val configStore: SubmitDetailsRepository,
    val copSource: IdNameRequestUseCase,
    val csaSource: FormSubmitUseCase,
    val redemptionDetailsSource: CredentialsValidator,
    val updateCsaSource: SubmitSixFieldsCall,
    val redemptionCache: SubmitRequestRepository,
    val investmentProfileSource: EnrollmentSaveUseCase,
    val copListSource: RefreshCall,
    val redemptionCopSource: TermsRepository,
    val navpuSource: FetchDetailsRepository
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Several loaders share this flag. Each sets it true at the start and false when it finishes.
     * With two loads overlapping, the first to finish clears it while the other is still running.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>()
    /** The same flag under the name the settlement-account confirm screen uses (its layout shows isLoading). */
    val loadingState get() = isLoading
    @JvmField val isSaving = MutableLiveData<Boolean>()
    /**
     * Separate flags let UITF details and source-account loads run without touching the shared
     * isLoading.
     */
    @JvmField val isUitfLoading = MutableLiveData<Boolean>()
    @JvmField val isSourceAccountsLoading = MutableLiveData<Boolean>()
    /** The fund screen's rows (its binding hides them until the fund's details are shown). */
    @JvmField val isContentVisible = MutableLiveData<Boolean>()
    val uitfListEvent = MutableLiveData<Event<UITFData>>()
    /** The fund list's reload (loadUitfList) under the name the fund details screen observes it by (UiUpdateHandler kind 2). */
    val uiUpdateEvent get() = uitfListEvent
    val uitfDetailsEvent = MutableLiveData<Event<UITFDetailsData>>()
    val copDetailsEvent = MutableLiveData<Event<COPDetailsData>>()
    val uitfEnrolledEvent = MutableLiveData<Event<UITFEnrolled>>()
    @JvmField val resetEvent = MutableLiveData<Event<Unit>>()
    val cancelEvent = MutableLiveData<Event<Unit>>()
    @JvmField val isConfirmed = MutableLiveData<Boolean>()
    @JvmField val otpResendEvent = MutableLiveData<Event<Unit>>()

    fun notifyRetry() {
        retryEvent.value = Event(Unit)
    }

    fun notifyCancel() {
        cancelEvent.value = Event(Unit)
    }

    /** Posts resetEvent, which the UITF screen observes (the screen's close buttons call this). */
    fun reset() {
        resetEvent.value = Event(Unit)
    }
    val retryEvent = MutableLiveData<Event<Unit>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val errorEvent = MutableLiveData<Event<String>>()
    /** A failed source-account load's message, which the direct investment screen shows in its error dialog (FailureHandler). */
    val failureEvent = MutableLiveData<Event<String>>()
    @JvmField val confirmEvent = MutableLiveData<Event<Unit>>()
    val redemptionEvent = MutableLiveData<Event<RedemptionData>>()
    val copRedemptionEvent = MutableLiveData<Event<CopRedemptionData>>()
    /** The COP summary on screen (RedemptionCopFragment's bound model). */
    var data: CopRedemptionData? = null
    val redemptionListEvent = MutableLiveData<Event<RedemptionCOPListData>>()
    @JvmField val redemptionEmptyEvent = MutableLiveData<Event<Unit>>()
    @JvmField val copEmptyEvent = MutableLiveData<Event<Unit>>()
    val validateClientEvent = MutableLiveData<Event<ValidateClientData>>()
    val enrollClientEvent = MutableLiveData<Event<EnrollClientData>>()
    val holderListEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    /**
     * The account's holders, which the redemption screen (RedemptionFragment2) looks the user up in. No answer
     * of the UITF API in the tree carries holders yet, so nothing posts it.
     */
    val holdersEvent = MutableLiveData<Event<List<AccountHolderData>>>()
    /** The fund screen's redeem check (validateRedemption): the validated redemption, which opens the redemption list. */
    val fundEvent = MutableLiveData<Event<ValidateRedemptionData>>()
    /** The same check refused: its message and status code, shown in the redemption dialog. */
    val fundResultEvent = MutableLiveData<Event<Result.Failed>>()
    // RedemptionFragment's toolbar flag and chosen fund (the fund it was opened for, shown by FundNameObserver).
    val hideToolbar = MutableLiveData<Boolean>()
    /** The fund screen's name for the one-fund investment profile that loadInvestmentProfile posts. */
    val profileEvent get() = investmentProfileDetailEvent
    val selectedFund = MutableLiveData<FundData>()
    @JvmField val enrollSuccessEvent = MutableLiveData<Event<Unit>>()
    val saveEvent = MutableLiveData<Event<Unit>>()
    val deleteEvent = MutableLiveData<Event<Unit>>()
    val isProfileSaving = MutableLiveData<Boolean>()
    val isRedemptionLoading = MutableLiveData<Boolean>()
    val investmentProfileEvent = MutableLiveData<Event<InvestmentProfileData>>()
    @JvmField val sessionEvent = EventFactory.createUnitEventLiveData()
    val saveProfileEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    val sourceAccountsEvent = MutableLiveData<Event<List<Account>>>()
    val genericUserEvent = MutableLiveData<Event<GenericUserData>>()
    val mfaInvestmentEvent = MutableLiveData<Event<MFAInvestment>>()
    val productSummaryEvent = MutableLiveData<Event<ProductSummary>>()
    val enrollmentAccountsEvent = MutableLiveData<Event<EnrollmentAccountsData>>()
    val enrollDoneEvent = MutableLiveData<Event<Unit>>()
    val cancelDoneEvent = MutableLiveData<Event<Unit>>()
    @JvmField val isEnrollVisible = MutableLiveData<Boolean>()
    @JvmField val isCancelVisible = MutableLiveData<Boolean>()
    @JvmField val isSaveVisible = MutableLiveData<Boolean>()
    val saveDoneEvent = MutableLiveData<Event<Unit>>()
    val disclaimersEvent = MutableLiveData<Event<List<DisclaimerData>>>()
    val ftOtpEvent = MutableLiveData<Event<String>>()
    val boolEvent1 = MutableLiveData<Event<Boolean>>()
    val boolEvent2 = MutableLiveData<Event<Boolean>>()
    val validateRedemptionEvent = MutableLiveData<Event<ValidateRedemptionData>>()
    val copListEvent = MutableLiveData<Event<List<COPData>>>()
    val redemptionDetailsEvent = MutableLiveData<Event<RedemptionDetailsData>>()
    val investmentProfileDetailEvent = MutableLiveData<Event<InvestmentProfileData>>()
    val updateCsaEvent = MutableLiveData<Event<UpdateCsaDetailsData>>()
    val navpuEvent = MutableLiveData<Event<ViewNavpuData>>()
    /**
     * Read once when the ViewModel is built, defaulting to false if the key is absent. Later
     * preference changes are not reflected here.
     */
    @JvmField val isSessionActive = MutableLiveData<Boolean>().apply {
        value = AccountPrefs.preferences.getBoolean(hhk.g_2.a(15477), false)
    }

    /**
     * Only some loaders overwrite this tag. After a call that sets none (disclaimers, navpu,
     * redemption details), it still holds the previous action's tag.
     */
    var currentAction: String = hhk.g_2.a(15478)
    /**
     * Starts with the same value as currentAction. Only handleFailure changes it.
     */
    var lastErrorCode: String = hhk.g_2.a(15478)

    /**
     * Unlike the loaders below, this does not lower isLoading itself, and no Result is handled
     * here.
     */
    fun confirmFtOtp(accessToken: String, key: String) {
        currentAction = "confirm_ft_otp"
        isLoading.value = true
        viewModelScope.launch { FetchPairAction(this@InvestmentViewModel, accessToken, key).execute() }
    }

    fun loadDisclaimers() {
        isLoading.value = true
        viewModelScope.launch {
            // Failures here go straight to errorEvent without handleFailure, so lastErrorCode
            // keeps its earlier value.
            when (val result = disclaimerSource.fetchCount()) {
                is Result.Success -> disclaimersEvent.value = Event(result.data)
                is Result.Failed -> errorEvent.value = Event(result.message)
            }
            isLoading.value = false
        }
    }

    fun loadUitfDetails() {
        // Shares the "uitf_list" tag with loadUitfList, so currentAction cannot tell the two
        // apart.
        currentAction = "uitf_list"
        isUitfLoading.value = true
        viewModelScope.launch {
            // The data goes to investmentProfileEvent, the same event used by nothing else here.
            // It is not posted to uitfDetailsEvent.
            when (val result = uitfDetailsSource.saveEnrollmentId()) {
                is Result.Success -> investmentProfileEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isUitfLoading.value = false
        }
    }

    /** The screens' loading dialog (RiskProfileSuccessActivity): shown over context while show is true. */
    fun showProgress(context: android.content.Context, show: Boolean) =
        app.base.LoadingDialogs.showDialog(if (show) context else null)

    /** Dismisses the loading dialog that showProgress put up. */
    fun hideProgress(context: android.content.Context) = app.base.LoadingDialogs.showDialog(null)

    /**
     * Does not raise isLoading but lowers it on completion. This also clears the flag for any
     * other load in flight.
     */
    fun loadCopList() {
        viewModelScope.launch {
            when (val result = copListSource.refresh()) {
                is Result.Success -> boolEvent2.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    fun loadRedemptionDetails(typeId: String, requestType: String) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = redemptionDetailsSource.validate(typeId, requestType)) {
                is Result.Success -> redemptionDetailsEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    /** The COP redemption summary of redemption [id] in fund [fundId]; it arrives on copRedemptionEvent (FetchTwoStringAction). */
    suspend fun loadRedemptionList(id: String, fundId: String) = FetchTwoStringAction(this, id, fundId).execute()

    fun loadRedemptionList(accessToken: String) {
        currentAction = "redemption_list"
        isLoading.value = true
        viewModelScope.launch {
            when (val result = redemptionListSource.run(accessToken)) {
                is Result.Success -> redemptionListEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    fun loadSourceAccounts() {
        currentAction = "source_account_list"
        isSourceAccountsLoading.value = true
        viewModelScope.launch {
            // Like loadDisclaimers, a failure here skips handleFailure and leaves lastErrorCode
            // untouched.
            when (val result = sourceAccountSource.loadFlatWithFlag()) {
                is Result.Success -> sourceAccountsEvent.value = Event(result.data)
                is Result.Failed -> {
                    errorEvent.value = Event(result.message)
                    failureEvent.value = Event(result.message)
                }
            }
            isSourceAccountsLoading.value = false
        }
    }

    fun loadInvestmentProfile(accountProfile: String) {
        isLoading.value = true
        viewModelScope.launch {
            // The data is posted to investmentProfileDetailEvent, kept apart from
            // investmentProfileEvent so the two screens' observers do not receive each other's
            // results.
            when (val result = investmentProfileSource.saveClientEnrollment(accountProfile)) {
                is Result.Success -> investmentProfileDetailEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    /** The COP details sheet's load; the result goes to copDetailsEvent. */
    suspend fun loadCopDetails(copNo: String) = FetchSingleAction(this, copNo).execute()

    /** The risk-profile update's consent: the update-CSA details go to updateCsaEvent. */
    suspend fun submitConsent() = FetchNoArgOtherAction(this).execute()

    /** The UITF screen's settlement-account check (validateSettlementAccount): the answer goes to boolEvent1. */
    suspend fun refresh() = FetchSuspendAction(this).execute()

    /** refresh launched in viewModelScope (the redemption screen's retry, ActionThunk kind 1); isLoading stays up until the action clears it. */
    fun getStatus() {
        isLoading.value = true
        viewModelScope.launch { refresh() }
    }

    /**
     * The UITF screen's status link (HighlightClickListener, HighlightTextClickListener), after the
     * caller tags currentAction and raises isLoading: the client is validated for enrollment as
     * tnc_disagree does, and validateClientEvent opens the agreements.
     */
    suspend fun loadCurrentAction() = TncDisagreeAction(this)(this)

    /** One fund's details by its code (the fund screen's load): they go to uitfDetailsEvent. */
    suspend fun fetchFund(code: String) = FetchStringOnlyAction(this, code).execute()

    /** The settlement-account update after its OTP/MFA step: the updated accounts go to enrollmentAccountsEvent. */
    suspend fun submitUpdate(referenceNo: String, otpReference: String) = FetchPairAltAction(this, referenceNo, otpReference).execute()

    /** The settlement-account update without MFA: the reply (GenericUserData) goes to genericUserEvent. */
    fun submitTransaction(
        userId: String, pesoId: String, dollarNewId: String, dollarId: String, sourceId: String,
        pesoNumber: String, dollarNewNumber: String, dollarNumber: String, sourceNumber: String
    ) {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = viewNavpuSource.submitEightFields(userId, pesoId, dollarNewId, dollarId, sourceId,
                pesoNumber, dollarNewNumber, dollarNumber, sourceNumber)) {
                is Result.Success -> genericUserEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            loadingState.value = false
        }
    }

    /** The same update when transactional MFA is on: the reply (MFAInvestment, its refNo) goes to mfaInvestmentEvent. */
    fun submitMfaTransaction(
        userId: String, pesoId: String, dollarNewId: String, dollarId: String, sourceId: String,
        pesoNumber: String, dollarNewNumber: String, dollarNumber: String, sourceNumber: String
    ) {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = configStore.submitDetails(userId, pesoId, dollarNewId, dollarId, sourceId,
                pesoNumber, dollarNewNumber, dollarNumber, sourceNumber)) {
                is Result.Success<*> -> mfaInvestmentEvent.value = Event(result.data as MFAInvestment)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            loadingState.value = false
        }
    }

    /** The redemption submit without MFA (RedemptionConfirmActivity): the reply (GenericUserData) goes to genericUserEvent. */
    fun redeem(
        clientId: Int, accountId: String, amount: String, copNumber: String, settlementAccount: String, redemptionType: String
    ) {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = updateCsaSource.submitSixFields(clientId, accountId, amount, copNumber, settlementAccount, redemptionType)) {
                is Result.Success -> genericUserEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            loadingState.value = false
        }
    }

    /** The same redemption when transactional MFA is on: the reply (MFAInvestment) goes to mfaInvestmentEvent. */
    fun redeemWithMfa(
        clientId: Int, accountId: String, amount: String, copNumber: String, settlementAccount: String, redemptionType: String
    ) {
        loadingState.value = true
        viewModelScope.launch {
            when (val result = redemptionCache.submitRequest(clientId, accountId, amount, copNumber, settlementAccount, redemptionType)) {
                is Result.Success<*> -> mfaInvestmentEvent.value = Event(result.data as MFAInvestment)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            loadingState.value = false
        }
    }

    /**
     * Checks that the fund [code] can be redeemed (isRedeem 1 when one of its COPs is redeemable): the answer goes
     * to fundEvent, a refusal to fundResultEvent with its code kept in lastErrorCode. The caller raises isLoading.
     */
    suspend fun validateRedemption(code: String, isRedeem: Int) {
        when (val result = copSource.submitIdName(isRedeem, code)) {
            is Result.Success<*> -> fundEvent.value = Event(result.data as ValidateRedemptionData)
            is Result.Failed -> {
                lastErrorCode = result.errorCode
                fundResultEvent.value = Event(result)
            }
        }
        isLoading.value = false
    }

    /** fetchFund launched in viewModelScope; isSaving stays up until the action clears it. */
    fun loadFund(code: String) {
        isSaving.value = true
        viewModelScope.launch { fetchFund(code) }
    }

    /** The specific risk disclosure statement of a product for a client: its HTML goes to ftOtpEvent. */
    suspend fun fetchStatementOfSpecificRiskDisclosureStatement(productProfileId: Int, accountID: Int) =
        FetchIntPairAction(this, productProfileId, accountID).execute()

    /** The statement's fetch launched in viewModelScope (the statement screen's retry); isLoading stays up until the action clears it. */
    fun getStatementOfSpecificRiskDisclosureStatement(productProfileId: Int, accountID: Int) {
        isLoading.value = true
        viewModelScope.launch { fetchStatementOfSpecificRiskDisclosureStatement(productProfileId, accountID) }
    }

    fun loadUitfList() {
        currentAction = "uitf_list"
        isLoading.value = true
        viewModelScope.launch {
            when (val result = uitfListSource.logout()) {
                is Result.Success -> uitfListEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    fun loadNavpu() {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = navpuSource.fetchDetails()) {
                is Result.Success -> navpuEvent.value = Event(result.data)
                is Result.Failed -> handleFailure(this@InvestmentViewModel, result)
            }
            isLoading.value = false
        }
    }

    /**
     * The investment submit with transactional MFA (InvestmentConfirmActivity): the MFA challenge goes to
     * mfaInvestmentEvent. The caller raises isLoading.
     */
    suspend fun mfaCardlessWithdrawal(userId: Int, productId: Int, amount: String, accountId: String, isWaiver: Boolean) {
        when (val result = appPreferences.inquire(userId, productId, amount, accountId, isWaiver)) {
            is Result.Success<*> -> mfaInvestmentEvent.value = Event(result.data as MFAInvestment)
            is Result.Failed -> handleFailure(this, result)
        }
        isLoading.value = false
    }

    /** The same submit without MFA: the user data goes to genericUserEvent. */
    suspend fun initializeCardlessWithdrawal(userId: Int, productId: Int, amount: String, accountId: String, isWaiver: Boolean) {
        when (val result = accountSource.submitForm(userId, productId, amount, accountId, isWaiver)) {
            is Result.Success<*> -> genericUserEvent.value = Event(result.data as GenericUserData)
            is Result.Failed -> handleFailure(this, result)
        }
        isLoading.value = false
    }

    /** The loader actions report a failure here, as the loaders above do. */
    fun handleFailure(result: Result.Failed) = handleFailure(this, result)

    companion object {
        /**
         * Takes the ViewModel explicitly because it lives in the companion. The error code is
         * stored before the message is posted. LiveData.setValue notifies active observers
         * synchronously, so an errorEvent observer that reads lastErrorCode sees the code for this
         * failure.
         */
        private fun handleFailure(viewModel: InvestmentViewModel, result: Result.Failed) {
            viewModel.lastErrorCode = result.errorCode
            viewModel.errorEvent.value = Event(result.message)
        }
    }

    /**
     * The one-shot event is posted before the visibility flag is set. Observers of the event
     * therefore run while isEnrollVisible still holds its old value.
     */
    fun showEnrollSuccess() {
        enrollDoneEvent.value = Event(Unit)
        isEnrollVisible.value = true
    }

    /**
     * Same order as showEnrollSuccess: saveDoneEvent reaches observers before isSaveVisible turns
     * true.
     */
    fun showSaveSuccess() {
        saveDoneEvent.value = Event(Unit)
        isSaveVisible.value = true
    }

    /**
     * Same order again: cancelDoneEvent is delivered before isCancelVisible is set.
     */
    fun showCancel() {
        cancelDoneEvent.value = Event(Unit)
        isCancelVisible.value = true
    }
}
