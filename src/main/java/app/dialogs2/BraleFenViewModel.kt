package app.dialogs2

import kotlinx.coroutines.Job

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.CredentialVerifier
import app.network.api.FetchByFourKeysService
import app.network.api.FetchByPairService
import app.network.api.FetchByTwoKeysService
import app.network.api.FetchDetailService
import app.network.api.FetchWithFlagService
import app.profile.ProfileLoader
import com.garvanix.android.models.Event
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.Result
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialogs2.checkCode as checkCodeRequest
import app.dialogs2.fetchByFlag as fetchByFlagRequest
import app.dialogs2.saveActivation as saveActivationRequest
import app.dialogs2.submitCode as submitCodeRequest
import app.dialogs2.submitDetails as submitDetailsRequest

/**
 * Every state update here uses LiveData.value, so all of these fields must be written on the main
 * thread.
 */
class BraleFenViewModel(
    val profileRepository: ProfileLoader,
    val activationRepository: FetchByTwoKeysService,
    val codeRepository: FetchByPairService,
    val lookupRepository: FetchDetailService,
    val detailsRepository: FetchByFourKeysService,
    val sessionRepository: CredentialVerifier,
    val loginRepository: FetchWithFlagService
) : ViewModel(), CoroutineScope {

    private val job: Job = Job()

    /**
     * Coroutines started in this scope run on the Main dispatcher, so they can write LiveData
     * values directly.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val progressVisible = MutableLiveData<Boolean>()

    @JvmField val stepOneVisible = MutableLiveData<Boolean>()
    @JvmField val stepTwoVisible = MutableLiveData<Boolean>()
    @JvmField val stepThreeVisible = MutableLiveData<Boolean>()
    @JvmField val stepFourVisible = MutableLiveData<Boolean>()
    @JvmField val stepFiveVisible = MutableLiveData<Boolean>()

    val activationCodeResult = MutableLiveData<Event<BraleFenCodeData>>()
    val fetchResult = MutableLiveData<Event<BraleFenCodeData>>()

    @JvmField val navigateNext = MutableLiveData<Event<Unit>>()
    @JvmField val navigateHome = MutableLiveData<Event<Unit>>()
    @JvmField val navigateBack = MutableLiveData<Event<Unit>>()
    @JvmField val navigateRetry = MutableLiveData<Event<Unit>>()
    @JvmField val navigateSupport = MutableLiveData<Event<Unit>>()
    @JvmField val navigateClose = MutableLiveData<Event<Unit>>()
    @JvmField val submitEvent = MutableLiveData<Event<Unit>>()
    @JvmField val clickEvent = MutableLiveData<Event<Unit>>()

    val validationErrors = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * errorCode starts out equal to the initial value of currentStep, and every failure passed to
     * handleFailure overwrites it.
     */
    private var currentStep = hhk.g_2.a(17244)
    private var errorCode = currentStep
    val lastAction: String get() = currentStep
    /** The last failure's error code, which the failure dialog's callback picks its dialog by. */
    val mode: String get() = errorCode

    // Field validation errors take precedence over the general failure message.
    internal fun handleFailure(failed: Result.Failed) {
        // The error code is recorded for both validation failures and general failures.
        errorCode = failed.errorCode
        if (failed.validation.isNotEmpty()) {
            validationErrors.value = Event(failed.validation)
        } else {
            errorMessage.value = Event(failed.message)
        }
    }

    /**
     * A successful load posts nothing. Loading is set back to false after either outcome.
     */
    fun loadProfile() {
        currentStep = "profile"
        loading.value = true
        viewModelScope.launch {
            when (val result = profileRepository.loadProfile()) {
                is Result.Success -> Unit
                is Result.Failed -> errorMessage.value = Event(result.message)
            }
            loading.value = false
        }
    }

    /**
     * The COP sheet's requests: each records its step and raises loading before it launches; the
     * request clears loading after either result.
     */
    private fun launchStep(step: String, request: suspend BraleFenViewModel.() -> Unit) {
        currentStep = step
        loading.value = true
        viewModelScope.launch { request() }
    }

    fun saveActivation(code: String) = launchStep("save_activation") { saveActivationRequest(code) }

    fun requestCode(code: String) = launchStep("request_code") { requestCodeLookup(code) }

    fun submitCode(code: String) = launchStep("submit_code") { submitCodeRequest(code) }

    fun submitDetails(first: String, second: String, third: String, fourth: String) =
        launchStep("submit_details") { submitDetailsRequest(first, second, third, fourth) }

    fun submitFallback(code: String, secondCode: String) = launchStep("submit_fallback") { checkCodeRequest(code, secondCode) }

    fun checkCodeStatus(code: String) = launchStep("check_code_status") { fetchByFlagRequest(code) }

    /**
     * After each show call exactly one step flag is true, and the others are explicitly set to
     * false.
     */
    fun showStepOne() {
        stepOneVisible.value = true
        stepTwoVisible.value = false
        stepThreeVisible.value = false
        stepFourVisible.value = false
        stepFiveVisible.value = false
    }

    fun showStepTwo() {
        stepOneVisible.value = false
        stepTwoVisible.value = true
        stepThreeVisible.value = false
        stepFourVisible.value = false
        stepFiveVisible.value = false
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel(null)
    }
}
