/*
 * Holds the login sheet's state as LiveData flags and one-shot Event wrappers, and runs its
 * coroutines on the main dispatcher under a Job that onCleared cancels. The password and biometric
 * logins are suspend calls. Each builds a request object around this view model and invokes it at
 * once. handleFailure turns a Result.Failed into sheet state: it records the display type and
 * error code, then posts either the field validation errors or the plain message, never both.
 */
package app.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.BiometricVerifier
import app.auth3.AuthRepository
import app.auth3.SimpleAuthRepository
import app.auth5.AuthSession
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONArray
import strings.StringTable

class ApplicationViewModel(
    val accountRepository: SimpleAuthRepository,
    val settingsRepository: AuthRepository,
    authSession: AuthSession,
    biometricVerifier: BiometricVerifier
) : ViewModel(), CoroutineScope {

    /**
     * Parent job of every coroutine launched in this scope; cancelling it in onCleared stops any
     * that are still running once the view model is gone.
     */
    private val scope = Job()
    /**
     * Main dispatcher, so coroutines started here can assign LiveData.value, which must be done on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + scope

    @JvmField val enabled = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()
    @JvmField val verifying = MutableLiveData<Boolean>()
    @JvmField val progress = MutableLiveData<Boolean>()

    val userEvent = MutableLiveData<Event<User>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    @JvmField val failureEvent = MutableLiveData<Event<Unit>>()
    @JvmField val openDashboardEvent = MutableLiveData<Event<Unit>>()
    @JvmField val finishEvent = MutableLiveData<Event<Unit>>()
    @JvmField val dataLoadedEvent = MutableLiveData<Event<Unit>>()
    @JvmField val errorEvent = MutableLiveData<Event<Unit>>()
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveData<Event<Unit>>()
    /** Whether the sheet offers the fingerprint login: the state the binding reads as enabled. */
    @JvmField val enableSensor = enabled
    val validationErrorsEvent = MutableLiveData<Event<HashMap<String, List<String>>>>()
    val errorMessageEvent = MutableLiveData<Event<String>>()
    val messageEvent = MutableLiveData<Event<String>>()
    /**
     * All three start from the same table entry; handleFailure overwrites displayType and
     * errorCode on each failure.
     */
    var displayType: String = StringTable.get(14906)
    var errorCode: String = StringTable.get(14906)
    var errorDetail: String = StringTable.get(14906)
    /** Which login the sheet started last: by password or by biometrics. */
    var authType: String = StringTable.get(14906)

    /** Password login of the registered device, in the sheet's argument order. */
    suspend fun getMfa(password: String, deviceId: String, deviceData: String, deviceInfo: JSONArray) =
        SubmitRequest(this, password, deviceId, deviceData, deviceInfo)()

    /**
     * Biometric login: the stored biometric token goes where the password login sends the
     * password; the request clears saving, which the biometric path raised.
     */
    suspend fun getMfaData(deviceId: String, accessToken: String, deviceData: String, deviceInfo: JSONArray) =
        SubmitRequestWithReset(this, deviceId, accessToken, deviceData, deviceInfo)()

    /**
     * Display type and error code are stored before the branch, so they are set even when the
     * method returns early with validation errors.
     */
    fun handleFailure(failure: Result.Failed) {

        displayType = failure.displayType
        errorCode = failure.errorCode

        // A non-empty validation map takes precedence and only validationErrorsEvent fires. For
        // example, a failure whose map holds one field with two messages posts that map and leaves
        // messageEvent untouched; an empty map falls through to the message.
        if (failure.validation.isNotEmpty()) {
            validationErrorsEvent.value = Event(failure.validation)
            return
        }

        messageEvent.value = Event(failure.message)
    }

    /**
     * super runs first, then the job is cancelled, so no child coroutine keeps posting to this
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
