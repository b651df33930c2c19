package app.transfer.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.EventFactory
import app.auth.DeviceIdProvider
import app.remote.service.AllItemsRepository
import app.remote.service.CodeRepository
import app.remote.service.DetailRepository
import app.remote.service.FiveFieldRequester
import app.remote.service.FormRepository
import app.remote.service.PairQueryRepository
import app.remote.service.PairSubmitRepository
import app.remote.service.ProfileRepository
import app.remote.service.SingleValueRequester
import app.remote.service.StatusRepository
import app.remote.service.ThreeFieldLookupRequester
import app.remote.service.ThreeFieldRequester
import app.remote.service.TransferRequester
import com.garvanix.android.models.ActivateQRContentData
import com.garvanix.android.models.CheckObveTraResponse
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.ObveTraOtpResult
import com.garvanix.android.models.Event
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.ProcessObveTraData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateObveTraOACData
import com.garvanix.android.models.ValidateObveTraOTPResponse
import com.garvanix.android.models.ValidateQRData
import elmevo.ObveTraOtpFragment
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ObveTraViewModel(
    transferRequester: TransferRequester,
    val deviceRepository: FiveFieldRequester,
    val transferRepository: DetailRepository,
    val requestRepository: ProfileRepository,
    val validationRepository: ThreeFieldRequester,
    val statusRepository: StatusRepository,
    val activationRepository: ThreeFieldLookupRequester,
    val processRepository: SingleValueRequester,
    val oacRepository: AllItemsRepository,
    val otpRepository: CodeRepository,
    val qrRepository: FormRepository,
    val transferFetcher: PairSubmitRepository,
    val statusFetcher: PairQueryRepository
) : ViewModel(), CoroutineScope {

    /**
     * Being an object, IntLiveData is one process-wide instance shared by every
     * ObveTraViewModel.
     */
    object IntLiveData : MutableLiveData<Int>()

    var lastAction: String = StringLookup.StringTable.get(8084)
    /**
     * Starts equal to the initial lastAction string until reportFailure overwrites it with a
     * server error code.
     */
    var lastErrorCode: String = lastAction

    val scope = Job()
    /**
     * Coroutines launched on this CoroutineScope run on the main thread and stop when onCleared
     * cancels scope. The viewModelScope launches below are cancelled by the ViewModel itself.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    @JvmField val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Event<String>>()

    val activateQrResult = MutableLiveData<Event<ActivateQRContentData>>()
    val checkingTransfer = MutableLiveData<Boolean>()
    val generatedQr = MutableLiveData<Event<ObveTraContentData>>()
    val validateQrResult = EventFactory.create<Event<ValidateQRData>>()
    val generateQrResult = MutableLiveData<Event<String?>>()

    val initializeResult = MutableLiveData<Event<InitializeObveTraData>>()
    val oacResult = MutableLiveData<Event<ValidateObveTraOACData>>()
    val initializeRetryResult = MutableLiveData<Event<InitializeObveTraData>>()
    val otpResult = MutableLiveData<Event<ValidateObveTraOTPResponse>>()
    val oacRetryResult = MutableLiveData<Event<ValidateObveTraOACData>>()
    /** The OTP resend's outcome for the OTP screen (ResendOtpBlock). */
    val resendOtpResult = MutableLiveData<Event<ObveTraOtpResult>>()
    val processResult = MutableLiveData<Event<ProcessObveTraData>>()
    val checkResult = MutableLiveData<Event<CheckObveTraResponse>>()
    val otpSent = MutableLiveData<Event<Boolean>>()

    val refNoError = MutableLiveData<Event<String>>()
    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val failureMessage = MutableLiveData<Event<String>>()

    @JvmField val finished = MutableLiveData<Event<Unit>>()

    /** The OTP screen moves on to the custom-alias step once its OTP is validated (ValidateOtpBlock). */
    val proceed = MutableLiveData<Event<Unit>>()
    /** The transfer's receipt as the OTP screen reads it: the process answer (ValidateRefNoCoroutine). */
    val receiptResult: LiveData<Event<ProcessObveTraData>> get() = processResult
    /** The result screen's outcome (ValidateRefNoCoroutine): true once the transfer is processed. */
    val otpValidationEvent = MutableLiveData<Event<Boolean>>()
    /** The failure's message for the result screen. */
    val otpErrorEvent = MutableLiveData<Event<String>>()
    /** The name the user gave the new device in the custom-alias dialog; sent with the process call. */
    var deviceAlias: String? = null

    /**
     * The scanner's (ProximityScanFragment) view of failureMessage: each failure's event, wrapped
     * once more, so its reader takes the message through the inner event.
     */
    val transferResult: LiveData<Event<Event<String>>> = failureMessage.map { Event(it) }

    /**
     * Drops the scanned QR's decoded values after a validation that named no device, so the next
     * scan starts from an empty map.
     */
    fun clearData() {
        ReferenceResolver.resolved.clear()
        ReferenceResolver.refs = emptyMap()
    }

    /**
     * Validation errors take precedence. When the map is non-empty only validationErrors fires and
     * the message is not posted; otherwise failureMessage fires. lastErrorCode is updated in both
     * cases.
     */
    fun reportFailure(failed: Result.Failed) {
        lastErrorCode = failed.errorCode
        if (failed.validation.isNotEmpty()) {
            // Uses the value setter, so this must be called on the main thread.
            validationErrors.value = Event(failed.validation)
        } else {
            failureMessage.value = Event(failed.message)
        }
    }

    fun validateQr(refNo: String, qrContent: String?, os: String) {
        // Set before the launch so it names this request while it runs and after it fails.
        lastAction = "VALIDATE_QR"
        loading.value = true
        viewModelScope.launch {
            validateQrBlock(this@ObveTraViewModel, refNo, qrContent, os)
        }
    }

    fun generateQr(
        menuCode: String?,
        location: String,
        latitude: String,
        longitude: String,
        sendingAmount: String?
    ) {
        lastAction = "GENERATE_QR"
        loading.value = true
        viewModelScope.launch {
            generateQrBlock(this@ObveTraViewModel, menuCode, location, latitude, longitude, sendingAmount)
        }
    }

    fun checkObveTra(refNo: String, qrContent: String?) {
        lastAction = "CHECK_DEVICE_TRANSFER"
        viewModelScope.launch {
            // A failure only posts its message. reportFailure is not called, so lastErrorCode and
            // validationErrors are left unchanged.
            when (val result = transferFetcher.submitPair(refNo, qrContent)) {
                is Result.Success -> checkResult.value = Event(result.data as CheckObveTraResponse)
                is Result.Failed -> failureMessage.value = Event(result.message)
            }
        }
    }

    /**
     * The result screen's confirm: processes the transfer of the OTP answer's reference, which the
     * OTP screen left in the result screen's shared otpResponse.
     */
    fun validateOTP() = processTransfer(ObveTraOtpFragment.otpResponse.refno)

    /** Sends the device transfer [refNo] (with [deviceAlias]) to be processed. */
    fun processTransfer(refNo: String) {
        lastAction = StringLookup.StringTable.get(36543)
        loading.value = true
        viewModelScope.launch { ValidateRefNoCoroutine(this@ObveTraViewModel, refNo, null)(this) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels scope and every child job. viewModelScope is cancelled separately when the
        // ViewModel is cleared.
        scope.cancel()
    }
}

/**
 * Body of validateQr's launch: the device's reference, id and OS with its model and maker go to the
 * validate-QR endpoint; the answer goes to validateQrResult, a failure through reportFailure.
 */
internal suspend fun validateQrBlock(viewModel: ObveTraViewModel, refNo: String, qrContent: String?, os: String) {
    val result = viewModel.deviceRepository.submitFive(refNo, qrContent, os, Build.MODEL, Build.MANUFACTURER)
    viewModel.loading.value = false
    when (result) {
        is Result.Success -> viewModel.validateQrResult.value = Event(result.data as ValidateQRData)
        is Result.Failed -> viewModel.reportFailure(result)
    }
}

/**
 * Body of generateQr's launch: the five values and this device's id go to the generate-QR
 * endpoint; the QR data goes to generateQrResult, a failure through reportFailure.
 */
internal suspend fun generateQrBlock(
    viewModel: ObveTraViewModel,
    menuCode: String?,
    location: String,
    latitude: String,
    longitude: String,
    sendingAmount: String?
) {
    val result = viewModel.qrRepository.submitForm(
        menuCode, location, latitude, longitude, sendingAmount, DeviceIdProvider.getDeviceId()
    )
    viewModel.loading.value = false
    when (result) {
        is Result.Success -> viewModel.generateQrResult.value = Event(result.data)
        is Result.Failed -> viewModel.reportFailure(result)
    }
}
